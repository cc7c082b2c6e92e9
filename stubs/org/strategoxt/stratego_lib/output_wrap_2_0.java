// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * output-wrap(options, s), on the command line [program | args]: reads the arguments (-o FILE
 * writes the output to FILE; -h or --help prints the usage and exits 0; any other argument goes
 * to options, ArgOptions that answer the arguments they leave; an argument that none takes prints
 * an error and the usage, and exits 1), then applies s to the command line and writes its result
 * as ATerm text, with a newline, to FILE or standard output, and ends the run (exit 0). Fails when
 * s fails. The usage lists the line of each ArgOption (see $Arg$Option_3_0), then -o and -h.
 */
public class output_wrap_2_0 extends Strategy {
  public static final output_wrap_2_0 instance = new output_wrap_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy options, Strategy s) {
    IStrategoList args = Term.checkListTail(term);
    if (args == null || args.isEmpty()) return null;
    String program = Text.of(args.head()), output = null;
    for (args = args.tail(); !args.isEmpty(); ) {
      String arg = Text.of(args.head());
      if (arg.equals("-o") && args.getSubtermCount() >= 2) {
        output = Text.of(args.tail().head());
        args = args.tail().tail();
      } else if (arg.equals("-h") || arg.equals("--help")) {
        System.out.print(usage(context, options, program));
        throw new StrategoExit(0);
      } else {
        // The real output-wrap also accepts the general options, such as --verbose and --version.
        // This stub knows only -o, -h and --help, so any other flag that options does not take
        // exits 1 here.
        IStrategoList rest = Term.checkListTail(options.invoke(context, args));
        if (rest == null || rest.getSubtermCount() >= args.getSubtermCount()) {
          System.err.print(program + ": unknown option or missing value: " + arg + "\n" + usage(context, options, program));
          throw new StrategoExit(1);
        }
        args = rest;
      }
    }
    IStrategoTerm result = s.invoke(context, term);
    if (result == null) return null;
    if (output == null) {
      System.out.println(result);
      System.out.flush();
    } else {
      try {
        Files.write(Paths.get(output), (result + "\n").getBytes(StandardCharsets.UTF_8));
      } catch (IOException e) {
        System.err.println(program + ": cannot write " + output + ": " + e.getMessage());
        throw new StrategoExit(1);
      }
    }
    throw new StrategoExit(0);
  }

  /** The usage text: the lines that the options add on the usage request, then -o and -h. */
  private static String usage(Context context, Strategy options, String program) {
    IStrategoTerm request = $Arg$Option_3_0.usageRequest(context);
    context.config.remove(request);
    options.invoke(context, request);
    StringBuilder text = new StringBuilder("Usage: " + program + " [options]\n\nOptions:\n");
    for (IStrategoList l = Term.checkListTail(context.config.remove(request)); l != null && !l.isEmpty(); l = l.tail())
      text.append("   ").append(Text.of(l.head())).append('\n');
    return text.append("   -o f             Write the output to f (default: standard output)\n")
        .append("   -h, --help       Display this usage information\n").toString();
  }
}
