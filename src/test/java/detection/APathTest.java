/*
 * The tests build each path from its printed text, wrap it in APath(...) and evaluate it with
 * apath_eval_0_1 against a node. They compare the printed result list with the expected text.
 * Paths mix abbreviated constructors such as AbbrFwdStep, AbbrIndexStep, AbbrPath and AbbrStep
 * with full ones. The models come from the example files through TermTestSupport. Failure shows as
 * null and is kept apart from an empty result, "[]".
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** APath evaluation: axes, node tests, predicates and operators. */
public class APathTest extends TermTestSupport {
  /**
   * As the first step of a path this selects the model itself, because evaluation starts at a
   * document node whose only child is the model.
   */
  static final String MM = "AbbrFwdStep(NameTest(\"MM\"))";
  /** MM/[]/1/consume/Type/[]/REST: the attributes of the first type. */
  static final String ATTS = "Step(" + MM + ",Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrConsumeStep(),"
      + "Step(AbbrFwdStep(NameTest(\"Type\")),Step(AbbrFwdStep(ListTest()),%s))))))";
  /** The names of the attributes that satisfy the condition %s. */
  static final String ATT_NAMES = "Step(" + MM + ",Step(Predicate(FwdStep(AxisDescendant(),NameTest(\"Att\")),%s),"
      + "Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard()))))";
  /**
   * Read relative to one Att: its list child, the MinCard term in that list, then that term's
   * child. The result is the minimum cardinality.
   */
  static final String MIN = "Step(AbbrFwdStep(ListTest()),Step(AbbrFwdStep(NameTest(\"MinCard\")),AbbrFwdStep(Wildcard())))";
  /**
   * Same as MIN, but for the MaxCard entry of the attribute list.
   */
  static final String MAX = "Step(AbbrFwdStep(ListTest()),Step(AbbrFwdStep(NameTest(\"MaxCard\")),AbbrFwdStep(Wildcard())))";

  /**
   * Returns null when the strategy fails, so assertNull checks failure while "[]" checks an empty
   * but successful result.
   */
  private String eval(IStrategoTerm node, String path) {
    IStrategoTerm result = apath_eval_0_1.instance.invoke(context, node, term("APath(" + path + ")"));
    return result == null ? null : result.toString();
  }

  @Test
  public void followsEachAxis() throws Exception {
    IStrategoTerm model = example(OLD_M3);
    assertEquals("[" + model + "]", eval(model, MM));
    // The context step at the top level yields the document node, a 1-tuple around the model,
    // printed in parentheses.
    assertEquals("[(" + model + ")]", eval(model, "AbbrContextStep()")); // the document node around the model
    assertEquals("[Att(Name(\"age\"),PrimType(Name(\"Int\")),[Optional()])]", eval(model, String.format(ATTS, "AbbrIndexStep(2)")));
    // Index 4 lies past the end of the first type's attribute list, so the step selects nothing
    // and the result is empty rather than a failure.
    assertEquals("[]", eval(model, String.format(ATTS, "AbbrIndexStep(4)")));
    // After AbbrConsumeStep the Att name test is skipped, because it names the node already
    // selected. Name, the wildcard and the value() predicate then leave the string "age".
    assertEquals("[\"age\"]", eval(model, String.format(ATTS, "Step(AbbrIndexStep(2),Step(AbbrConsumeStep(),Step(AbbrFwdStep(NameTest(\"Att\")),"
        + "Step(AbbrFwdStep(NameTest(\"Name\")),Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[]))))))")));
    // The context step as a predicate is non-empty for every Att, so all four attribute names
    // pass, in document order.
    assertEquals("[\"name\",\"age\",\"posts\",\"title\"]", eval(model, String.format(ATT_NAMES, "AbbrContextStep()")));
    // Descendant-or-self from the second type collects the strings at every depth in pre-order.
    // Length(100) holds an int, not a string, so it is not among them.
    assertEquals("[\"Post\",\"title\",\"String\"]",
        eval(model, "Step(" + MM + ",Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),FwdStep(AxisDescendantOrSelf(),StringTest()))))"));
    assertEquals("[Type(Name(\"Post\"),[Att(Name(\"title\"),PrimType(Name(\"String\")),[Length(100)])])]",
        eval(model, "Step(" + MM + ",Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),FwdStep(AxisSelf(),NameTest(\"Type\")))))"));
    // The parent of the second type is the type list; its first element is the Person type.
    assertEquals("[\"Person\"]", eval(model, "Step(" + MM + ",Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),Step(AbbrParentStep(),"
        + "Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard())))))))"));
    assertEquals("[Length(100)]", eval(model, "AbbrPath(AbbrFwdStep(NameTest(\"Length\")))"));
    assertEquals("[Unique()]", eval(model, "AbbrStep(" + MM + ",AbbrFwdStep(NameTest(\"Unique\")))"));
    // AbsPath restarts from the document node whatever the current context, so MM again yields the
    // model.
    assertEquals("[" + model + "]", eval(model, String.format(ATTS, "Step(AbbrIndexStep(1),AbsPath(" + MM + "))")));
    assertEquals("[(" + model + ")]", eval(model, String.format(ATTS, "Step(AbbrIndexStep(1),RootPath())")));
    IStrategoTerm annotated = term("F(G(1){Note(), Other()}, \"s\")");
    // The annotation axis of G(1) gives its annotations in their stored order.
    assertEquals("[Note(),Other()]", eval(annotated, "Step(AbbrFwdStep(NameTest(\"F\")),Step(AbbrFwdStep(NameTest(\"G\")),AnnoAbbrFwdStep(Wildcard())))"));
    // An unknown axis makes the whole evaluation fail, not just return an empty list.
    assertNull(eval(model, "Step(" + MM + ",FwdStep(AxisUnknown(),Wildcard()))"));
  }

  @Test
  public void appliesEachNodeTest() {
    // The children cover each node kind: an annotated application, a string, a tuple holding a
    // real, and an empty list.
    IStrategoTerm node = term("F(G(1){Note()}, \"s\", (\"t\", 2.5), [])");
    String child = "Step(AbbrFwdStep(NameTest(\"F\")),%s)";
    assertEquals("[G(1){Note()},\"s\",(\"t\",2.5),[]]", eval(node, String.format(child, "AbbrFwdStep(Wildcard())")));
    assertEquals("[G(1){Note()}]", eval(node, String.format(child, "AbbrFwdStep(ConsTest())")));
    assertEquals("[G(1){Note()}]", eval(node, String.format(child, "AbbrFwdStep(NameTest(\"G\"))")));
    // Only G(1) carries annotations, so the annotation test keeps just that child.
    assertEquals("[G(1){Note()}]", eval(node, String.format(child, "AbbrFwdStep(AbbrAnnotationTest())")));
    assertEquals("[\"s\",\"t\"]", eval(node, String.format(child, "FwdStep(AxisDescendant(),StringTest())")));
    // 2.5 is a real, not an int, so IntTest keeps only the 1 inside G.
    assertEquals("[1]", eval(node, String.format(child, "FwdStep(AxisDescendant(),IntTest())")));
    assertEquals("[(\"t\",2.5)]", eval(node, String.format(child, "AbbrFwdStep(AbbrTupleTest())")));
    assertEquals("[[]]", eval(node, String.format(child, "AbbrFwdStep(AbbrListTest())")));
    assertNull(eval(node, String.format(child, "AbbrFwdStep(UnknownTest())")));
  }

  @Test
  public void evaluatesPredicatesAndOperators() throws Exception {
    // Desugaring gives every attribute MinCard and MaxCard entries, which MIN and MAX read. The
    // raw example file does not guarantee them.
    IStrategoTerm model = desugar$M3_0_0.instance.invoke(context, example(OLD_M3));
    // Each row pairs a predicate on Att with the names expected to satisfy it. For example,
    // Plus(MIN,MAX) equals 2 only where both are 1, which holds for name and title. Numeric
    // strings are compared as numbers.
    String[][] cases = {
        {"Eq(" + MIN + ",Numeric(\"0\"))", "\"age\",\"posts\""},
        {"Neq(" + MIN + ",Numeric(\"0\"))", "\"name\",\"title\""},
        {"Lt(" + MAX + ",Numeric(\"1\"))", "\"posts\""},
        {"Leq(" + MAX + ",Numeric(\"1\"))", "\"name\",\"age\",\"posts\",\"title\""},
        {"Gt(" + MIN + ",Numeric(\"0\"))", "\"name\",\"title\""},
        {"Geq(" + MAX + ",Numeric(\"1\"))", "\"name\",\"age\",\"title\""},
        {"Eq(" + MAX + ",UMinus(Numeric(\"1\")))", "\"posts\""},
        {"And(Eq(" + MIN + ",Numeric(\"0\")),Eq(" + MAX + ",Numeric(\"1\")))", "\"age\""},
        {"Or(Eq(" + MAX + ",UMinus(Numeric(\"1\"))),Step(AbbrFwdStep(ListTest()),AbbrFwdStep(NameTest(\"Length\"))))", "\"posts\",\"title\""},
        {"Eq(Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard())),DQuoted(Literal(\"age\")))", "\"age\""},
        {"Eq(Plus(" + MIN + "," + MAX + "),Numeric(\"2\"))", "\"name\",\"title\""},
    };
    // The condition text is the assertion message, so a failing row names itself.
    for (String[] c : cases) assertEquals(c[0], "[" + c[1] + "]", eval(model, String.format(ATT_NAMES, c[0])));
    // Union merges both operand lists in document order without repeats. "name" comes from the
    // first attribute, and "age" and "Int" come from the second.
    assertEquals("[\"name\",\"age\",\"Int\"]", eval(model, String.format(ATTS,
        "Union(Step(AbbrIndexStep(1),Step(AbbrFwdStep(Wildcard()),AbbrFwdStep(StringTest()))),"
            + "Step(AbbrIndexStep(2),FwdStep(AxisDescendant(),StringTest())))")));
    // Div truncates 7/2 to 3, an int mixed with a real gives a real (3.5), and a non-numeric
    // operand gives an empty list rather than a failure.
    String[][] arithmetic = {{"Plus(Numeric(\"1\"),Numeric(\"2\"))", "[3]"}, {"Minus(Numeric(\"1\"),Numeric(\"2\"))", "[-1]"},
        {"Mul(Numeric(\"3\"),Numeric(\"2\"))", "[6]"}, {"Div(Numeric(\"7\"),Numeric(\"2\"))", "[3]"}, {"Mod(Numeric(\"7\"),Numeric(\"2\"))", "[1]"},
        {"UMinus(Numeric(\"4\"))", "[-4]"}, {"Plus(Numeric(\"1.5\"),Numeric(\"2\"))", "[3.5]"}, {"Plus(Literal(\"x\"),Numeric(\"2\"))", "[]"}};
    for (String[] c : arithmetic) assertEquals(c[0], c[1], eval(model, c[0]));
    // Only value() with no arguments is known; any other call fails.
    assertNull(eval(model, "Call(\"unknown\",[])"));
  }
}
