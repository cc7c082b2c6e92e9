// Stand-in for the Spoofax editor: the host program that loads this module into its Stratego
// interpreter (detect.registerInterop) and calls its builders on the AST of an open file. It does
// the editor's part and no more: usage `EditorHost BUILDER FILE [BUILDER FILE ...]`, where FILE
// holds the parsed AST as ATerm text, all calls in one editing session (one Context).
package editor;

import detection.detect;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.spoofax.interpreter.core.VarScope;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.InteropSDefT;
import org.strategoxt.lang.StrategoExit;

public class EditorHost {
  public static void main(String[] args) throws Exception {
    Context context = new Context();
    ITermFactory factory = context.getFactory();
    VarScope scope = new VarScope();
    detect.registerInterop(() -> scope, context);
    String project = Paths.get("").toAbsolutePath().toString();
    for (int i = 0; i + 1 < args.length; i += 2) {
      InteropSDefT builder = scope.lookupSVar(args[i]);
      if (builder == null) throw new IllegalArgumentException("no builder " + args[i]);
      IStrategoTerm ast = factory.parseFromString(Files.readString(Paths.get(args[i + 1])));
      IStrategoTerm answer;
      try {
        answer = builder.invoke(factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(args[i + 1]), factory.makeString(project)));
      } catch (StrategoExit exit) {
        System.exit(exit.getValue());
        return;
      }
      if (answer == null) {
        System.err.println(args[i] + ": builder failed");
        System.exit(1);
      }
      if (answer.getTermType() == IStrategoTerm.TUPLE && answer.getSubtermCount() == 2) {
        Path file = Paths.get(((IStrategoString) answer.getSubterm(0)).stringValue());
        IStrategoTerm result = answer.getSubterm(1);
        String text = result.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) result).stringValue() : result.toString();
        Files.writeString(file, text);
        System.out.println(args[i] + ": wrote " + file + "\n" + text);
      } else {
        System.out.println(args[i] + ": " + answer);
      }
    }
  }
}
