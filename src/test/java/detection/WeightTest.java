/*
 * Tests how transformations are weighed and how candidates are chosen by weight. weight_0_0
 * answers a real: a Weight annotation is used when present; otherwise the weight comes from the
 * kind of operation and the size of its argument relative to the node count of the model. A list
 * weighs the product of its elements. Bound strategies compare a weight with a bound that can be
 * read and replaced.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** The weights of transformations and the bounds that pick the simplest candidate. */
public class WeightTest extends TermTestSupport {
  /**
   * A transformation at the context path: the first slot takes the operation, the second the
   * annotation list (empty or comma-separated).
   */
  private static final String AT = "Transformation(APath(AbbrContextStep()),%s,[%s])";

  private double real(IStrategoTerm t) {
    return ((IStrategoReal) t).realValue();
  }

  private double weight(String operation, String annos) {
    return real(weight_0_0.instance.invoke(context, term(String.format(AT, operation, annos))));
  }

  @Test
  public void weighsEachKindOfTransformation() throws Exception {
    // The derivation between two equal models must run first: as the comment below says, it
    // records the model size that the weights use.
    IStrategoTerm model = desugar$M3_0_0.instance.invoke(context, example(OLD_M3));
    // detection records the size of the model; two equal models need no transformation
    assertEquals("[]", derive$Transformation_0_0.instance.invoke(context, factory.makeTuple(model, model)).toString());
    double nodes = real(nr$Nodes_0_0.instance.invoke(context, model));
    assertEquals(43.0, nodes, 0);
    // With 43 nodes, one = 1 - 1/43 ≈ 0.9767. Thus Substitution("x") weighs 0.4 × 0.9767^6 ≈
    // 0.347.
    double one = 1 - 1 / nodes, four = 1 - 4 / nodes; // the relative smallness of "x" and of Type(Name("x"),[])
    assertEquals(0.4 * Math.pow(one, 6), weight("Substitution(\"x\")", ""), 1e-12);
    assertEquals(0.8 * Math.pow(one, 4), weight("Addition(\"x\")", ""), 1e-12);
    assertEquals(0.5 * Math.pow(one, 4), weight("Removal(\"x\")", ""), 1e-12);
    // Removing a four-node type uses four = 1 - 4/43 ≈ 0.907 in two factors, 0.5 × four^4 and 0.2
    // × four^8. This makes it far lighter than removing a string.
    assertEquals(0.5 * Math.pow(four, 4) * 0.2 * Math.pow(four, 8), weight("Removal(Type(Name(\"x\"),[]))", ""), 1e-12);
    // a recorded weight counts, also behind other annotations; a list weighs the product of its elements
    assertEquals(0.25, weight("Removal(\"x\")", "Other(),Weight(0.25)"), 0);
    // 0.5 × 0.25 = 0.125. The empty list gives 1.0, the neutral product.
    assertEquals(0.125, real(weight_0_0.instance.invoke(context, term("[" + String.format(AT, "Removal()", "Weight(0.5)") + ","
        + String.format(AT, "Removal()", "Weight(0.25)") + "]"))), 0);
    assertEquals(1.0, real(weight_0_0.instance.invoke(context, factory.makeList())), 0);
    // Identity has no weight, so the strategy fails and answers null.
    assertNull(weight_0_0.instance.invoke(context, term(String.format(AT, "Identity()", ""))));
    // The computed weight is appended as Weight(w). The expected text builds w with Java's
    // double-to-string, so the printed forms must agree.
    assertEquals(String.format(AT, "Addition(\"x\")", "Weight(" + weight("Addition(\"x\")", "") + ")"),
        set$Weight$To$Anno_0_0.instance.invoke(context, term(String.format(AT, "Addition(\"x\")", ""))).toString());
  }

  @Test
  public void picksTheSimplestCandidateWithinTheBound() {
    String half = String.format(AT, "Removal()", "Weight(0.5)"), most = String.format(AT, "Removal()", "Weight(0.9)");
    String pair = String.format(AT, "Removal()", "Weight(0.95)") + "," + most;
    // The weights are 0.5 for half, 0.9 for most and 0.95 × 0.9 = 0.855 for pair. The highest,
    // most, is picked as simplest.
    assertEquals("[" + most + "]", get$Simplest_0_0.instance.invoke(context, term("[[" + half + "],[" + most + "],[" + pair + "]]")).toString());
    IStrategoTerm t = term(half);
    // The term itself comes back when its weight 0.5 exceeds the bound 0.4. At a bound of exactly
    // 0.5 the strategy fails, so the comparison is strict.
    assertSame(t, bound$On$Weight_0_1.instance.invoke(context, t, factory.makeReal(0.4)));
    assertNull(bound$On$Weight_0_1.instance.invoke(context, t, factory.makeReal(0.5)));
    // Subtracting a transformation of weight 0.5 from a bound of 0.01 gives 0.02, which is 0.01 /
    // 0.5.
    assertEquals(0.02, real(subtract$Transformation$From$Bound_0_1.instance.invoke(context, t, factory.makeReal(0.01))), 1e-15);
    assertEquals(0.0001, real(get$Weight$Bound_0_0.instance.invoke(context, factory.makeList())), 0);
    // After this call, get$Weight$Bound answers 0.005 instead of the 0.0001 read just before.
    set$Weight$Bound_0_0.instance.invoke(context, factory.makeReal(0.005));
    assertEquals(0.005, real(get$Weight$Bound_0_0.instance.invoke(context, factory.makeList())), 0);
  }
}
