package detection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** One initialised Context per test, and reading terms from ATerm text and from examples/. */
abstract class TermTestSupport {
  /** The example M3 models (previous and current version) and WebDSL data model ASTs in examples/. */
  static final String OLD_M3 = "person-old.m3", NEW_M3 = "person-new.m3", OLD_APP = "old.app", NEW_APP = "new.app";

  /**
   * JUnit 4 makes a new instance for each test method, so every test gets a freshly initialised
   * Context.
   */
  final Context context = detect.init(new Context());
  final ITermFactory factory = context.getFactory();

  IStrategoTerm term(String text) {
    return factory.parseFromString(text);
  }

  IStrategoTerm example(String name) throws IOException {
    // The path is relative to the working directory, so the tests must run from the project root.
    return term(Files.readString(Paths.get("examples", name)));
  }

  /** Runs the action with standard output or error (err) captured; answers what was printed. */
  static String capture(boolean err, Runnable action) {
    // The stream is saved so that the finally block can put it back, even when the action throws.
    PrintStream saved = err ? System.err : System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stream = new PrintStream(out, true);
    if (err) System.setErr(stream); else System.setOut(stream);
    try {
      action.run();
    } finally {
      if (err) System.setErr(saved); else System.setOut(saved);
    }
    return out.toString();
  }

  /** Number of non-overlapping occurrences of part in text. */
  static int count(String text, String part) {
    // The limit -1 keeps trailing empty strings, so an occurrence at the very end still counts.
    // For example, "aXbX" split on "X" gives ["a","b",""], which counts 2. The part is quoted, so
    // it is matched literally rather than as a regex.
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }
}
