/*
 * Runs the detection jobs the way they are started. The command-line entry runs through
 * detect.mainNoExit, and its printed output or stack trace is captured. The editor builders are
 * registered into the shared VarScope and called with the tuple an editor builder receives. A last
 * test checks that every strategy named in the InteropRegisterer source resolves under both lazy
 * and eager registration.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.spoofax.interpreter.core.VarScope;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.InteropSDefT;
import org.strategoxt.lang.StrategoExit;

/** The jobs, each started the way its users start it. */
public class JobsTest extends TermTestSupport {
  /**
   * Filled by registerInterop or registerLazy in the tests that use it; build then looks builders
   * up here by name.
   */
  private final VarScope scope = new VarScope();

  @Test
  public void detectCommandPrintsTheTransformationOnce() {
    // The array lets the lambda record the exit code; it stays -1 if no StrategoExit is thrown.
    int[] exit = {-1};
    String out = capture(false, () -> {
      try {
        detect.mainNoExit("-p", "examples/" + OLD_M3, "-c", "examples/" + NEW_M3);
      } catch (StrategoExit e) {
        exit[0] = e.getValue();
      }
    });
    assertEquals(0, exit[0]);
    // (transformations, desugared previous model); age:Int? became email:String
    assertTrue(out, out.startsWith("([Transformation(APath(Step(AbbrFwdStep(NameTest(\"MM\"))"));
    // Exactly three transformations, and each of the substitutions below appears once.
    assertEquals(3, count(out, "Transformation("));
    assertEquals(1, count(out, "Substitution(\"email\")"));
    assertEquals(1, count(out, "Substitution(\"String\")"));
    assertEquals(1, count(out, "Step(AbbrFwdStep(NameTest(\"MinCard\")),Predicate(AbbrFwdStep(Wildcard()),Call(\"value\",[])))"));
    assertEquals(1, count(out, "Substitution(1)"));
    assertTrue(out, out.contains("Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])"));
    // Weight annotations must not appear anywhere in the printed result.
    assertTrue(out, !out.contains("Weight("));
  }

  @Test
  public void detectFailsWhenTheCurrentFileIsMissing() {
    // A separate Context is used so its stack trace can be printed after the failed run.
    Context run = new Context();
    // On the missing file mainNoExit answers null and prints nothing.
    String out = capture(false, () -> assertNull(detect.mainNoExit(run, "-p", "examples/" + OLD_M3, "-c", "examples/missing.m3")));
    assertEquals("", out);
    String trace = capture(true, run::printStackTrace);
    // The trace lists the strategies active at the failure, outermost first. Carriage returns are
    // removed so the comparison holds on either line-ending convention.
    assertEquals("\tdetect_0_0\n\tget_file_parameter_0_1\n", trace.replace("\r", ""));
  }

  /**
   * The builder gets a 5-tuple: the same AST as both selected node and whole tree, an empty list
   * in second place, then a file path and a project name.
   */
  private IStrategoTerm build(String builder, IStrategoTerm ast) {
    InteropSDefT strategy = scope.lookupSVar(builder);
    assertNotNull(builder, strategy);
    return strategy.invoke(factory.makeTuple(ast, factory.makeList(), ast, factory.makeString("path/new.app"), factory.makeString("project")));
  }

  /**
   * A builder answers a pair of file name and text; the name is checked and the text returned.
   */
  private String text(IStrategoTerm answer, String file) {
    assertEquals(2, answer.getSubtermCount());
    assertEquals(file, ((IStrategoString) answer.getSubterm(0)).stringValue());
    return ((IStrategoString) answer.getSubterm(1)).stringValue();
  }

  @Test
  public void editorSetsInputThenDetectsTheTransformation() throws Exception {
    detect.registerInterop(() -> scope, context);
    // Setting the input answers None() rather than a file to write.
    assertEquals("None()", build("editor_set_transformation_input_0_0", example(OLD_APP)).toString());
    String text = text(build("editor_detect_transformation_0_0", example(NEW_APP)), "path/new.diff");
    assertTrue(text, text.startsWith("transformations\n  substitute\n    \"email\"\n    at\n      \"MM\"\n      list()\n      index 1\n"));
    assertTrue(text, text.contains("  substitute\n    \"Email\"\n"));
    assertTrue(text, text.contains("  add\n    \"tags\" : decltype \"Tag\"\n      mincard 0\n      maxcard -1\n"));
    assertTrue(text, text.contains("  add\n    type \"Admin\" extends \"Person\"\n      \"level\" : primtype \"Int\"\n"));
    // Exactly two substitutions and two additions in the diff.
    assertEquals(2, count(text, "  substitute\n"));
    assertEquals(2, count(text, "  add\n"));
  }

  @Test
  public void editorDetectsNothingWithoutInput() throws Exception {
    detect.registerInterop(() -> scope, context);
    // With no input set, the diff holds only its header line.
    assertEquals("transformations", text(build("editor_detect_transformation_0_0", example(NEW_APP)), "path/new.diff"));
  }

  @Test
  public void editorConvertsTheDataModelToM3() throws Exception {
    detect.registerInterop(() -> scope, context);
    IStrategoTerm answer = build("editor_wdldm2m3_0_0", example(NEW_APP));
    assertEquals("path/new.m3", ((IStrategoString) answer.getSubterm(0)).stringValue());
    // Person.posts (List, inverse of Post.author) is removed as the inverse side
    assertEquals("MM([Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique()]),"
        + "Att(Name(\"email\"),PrimType(Name(\"Email\")),[MinCard(1),MaxCard(1)])]),"
        + "Type(Name(\"Post\"),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(100)]),"
        + "Att(Name(\"author\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MinCard(0),MaxCard(-1)])]),"
        + "SubType(Name(\"Admin\"),Name(\"Person\"),[Att(Name(\"level\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])])",
        answer.getSubterm(1).toString());
  }

  @Test
  public void everyListedStrategyIsRegisteredEagerlyAndLazily() throws Exception {
    Set<String> names = new TreeSet<>();
    // The names come from the addSVar calls in the InteropRegisterer source, read by a path
    // relative to the project root.
    Matcher m = Pattern.compile("addSVar\\(\"([^\"]+)\"").matcher(Files.readString(Paths.get("src/main/java/detection/InteropRegisterer.java")));
    while (m.find()) names.add(m.group(1));
    // This check keeps the loop below from passing vacuously if the pattern matches nothing.
    assertTrue(names.size() > 100);
    VarScope eager = new VarScope();
    // The lazy registration goes into the shared scope and the eager one into a fresh VarScope; in
    // both, every name must resolve to an actual strategy.
    new InteropRegisterer().registerLazy(() -> scope, context, InteropRegisterer.class.getClassLoader());
    new InteropRegisterer().register(() -> eager, new Context());
    for (VarScope registered : new VarScope[] {scope, eager})
      for (String name : names) {
        InteropSDefT strategy = registered.lookupSVar(name);
        assertNotNull(name, strategy);
        assertNotNull(name, strategy.getStrategy());
      }
  }
}
