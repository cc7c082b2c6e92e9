/*
 * Tests transform_0_1, which applies a Transformation term (a locator path, an operation and an
 * annotation list), or a list of them, to an M3 model. Paths are built by atts() and select nodes
 * inside the first Type of the model. A locator that cannot be evaluated makes the strategy fail,
 * giving null, and prints messages to standard error. The last test checks that a transformation
 * derived between the old and new example models rewrites the old one into the new.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** Applying transformations to a model (transform_0_1 / transform_0_2). */
public class TransformTest extends TermTestSupport {
  /**
   * A plain Int attribute with no annotations, used both as the node to add and as identical
   * neighbours.
   */
  static final String X = "Att(Name(\"x\"),PrimType(Name(\"Int\")),[])";

  /** MM/[]/1/consume/Type/[] followed by rest (the attribute list of the first type). */
  static String atts(String rest) {
    // rest is spliced in with String.format, so a % inside it would be read as a format specifier.
    return "APath(" + String.format(APathTest.ATTS, rest) + ")";
  }

  /**
   * Null means the transformation could not be applied.
   */
  private String apply(String transformation, IStrategoTerm model) {
    IStrategoTerm result = transform_0_1.instance.invoke(context, term(transformation), model);
    return result == null ? null : result.toString();
  }

  /**
   * Matches the example model without desugaring, so attributes keep their shorthands (Unique,
   * Optional, Plural). The Post type is fixed because no test here touches it.
   */
  private static String person(String atts) {
    return "MM([Type(Name(\"Person\"),[" + atts + "]),Type(Name(\"Post\"),[Att(Name(\"title\"),PrimType(Name(\"String\")),[Length(100)])])])";
  }

  @Test
  public void substitutesRemovesAndAddsAtThePath() throws Exception {
    // Used without desugaring, so the expected attributes below carry Unique(), Optional() and
    // Plural() rather than cardinalities.
    IStrategoTerm model = example(OLD_M3);
    String name = "Att(Name(\"name\"),PrimType(Name(\"String\")),[Unique()])";
    String age = "Att(Name(\"age\"),PrimType(Name(\"Int\")),[Optional()])";
    String posts = "Att(Name(\"posts\"),DeclType(Name(\"Post\")),[Plural()])";
    // The path runs from the second attribute, age, down to the string inside its Name. Only that
    // string becomes "email"; the type and Optional() stay.
    assertEquals(person(name + ",Att(Name(\"email\"),PrimType(Name(\"Int\")),[Optional()])," + posts),
        apply("Transformation(" + atts("Step(AbbrIndexStep(2),Step(AbbrConsumeStep(),Step(AbbrFwdStep(NameTest(\"Att\")),"
            + "Step(AbbrFwdStep(NameTest(\"Name\")),Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))))))") + ",Substitution(\"email\"),[])", model));
    // Index steps count from 1: AbbrIndexStep(2) selects age, the second attribute.
    assertEquals(person(name + "," + posts), apply("Transformation(" + atts("AbbrIndexStep(2)") + ",Removal(),[])", model));
    // Addition inserts before the selected node, or appends to a selected list
    assertEquals(person(X + "," + name + "," + age + "," + posts), apply("Transformation(" + atts("AbbrIndexStep(1)") + ",Addition(" + X + "),[])", model));
    // AbbrContextStep selects the attribute list itself, so Addition appends X at the end instead
    // of inserting before a node.
    assertEquals(person(name + "," + age + "," + posts + "," + X), apply("Transformation(" + atts("AbbrContextStep()") + ",Addition(" + X + "),[])", model));
    // a list applies its transformations in turn, each to the result of the one before
    assertEquals(person(posts), apply("[Transformation(" + atts("AbbrIndexStep(2)") + ",Removal(),[]),Transformation(" + atts("AbbrIndexStep(1)") + ",Removal(),[])]", model));
    // Identity, and likewise an empty list of transformations, return a model whose printed form
    // equals the input.
    assertEquals(model.toString(), apply("Transformation(" + atts("AbbrIndexStep(2)") + ",Identity(),[])", model));
    assertEquals(model.toString(), apply("[]", model));
    // only the selected node is touched, not the equal ones beside it
    assertEquals("MM([Type(Name(\"A\"),[" + X + "," + X + "])])",
        apply("Transformation(" + atts("AbbrIndexStep(2)") + ",Removal(),[])", term("MM([Type(Name(\"A\"),[" + X + "," + X + "," + X + "])])")));
  }

  @Test
  public void reportsALocatorThatCannotBeEvaluated() throws Exception {
    IStrategoTerm model = example(OLD_M3);
    String[] result = new String[1];
    // The lambda cannot assign a local variable, so the result goes into a one-element array.
    // capture(true, ...) restores System.err even if apply throws.
    String err = capture(true, () -> result[0] = apply("Transformation(Nowhere(),Removal(),[])", model));
    assertNull(result[0]);
    // Both messages appear: first the locator that failed, then the operation that could not be
    // applied.
    assertTrue(err, err.contains("No such location in the AST: Nowhere()"));
    assertTrue(err, err.contains("Failed to apply the transformation: Removal()"));
  }

  @Test
  public void derivedTransformationRewritesThePreviousModelIntoTheCurrentOne() throws Exception {
    // Both models are desugared first, so the derivation and the application work on explicit
    // MinCard/MaxCard annotations.
    IStrategoTerm previous = desugar$M3_0_0.instance.invoke(context, example(OLD_M3));
    IStrategoTerm current = desugar$M3_0_0.instance.invoke(context, example(NEW_M3));
    IStrategoTerm derived = weighed$D$T_0_3.instance.invoke(context, factory.makeList(), previous, current, factory.makeReal(0.01));
    // The derived transformation passes through remove$Weights before transform_0_1 applies it to
    // the previous model. Equal printed terms show that the result is exactly the current model.
    IStrategoTerm result = transform_0_1.instance.invoke(context, remove$Weights_0_0.instance.invoke(context, derived), previous);
    assertEquals(current.toString(), result.toString());
  }
}
