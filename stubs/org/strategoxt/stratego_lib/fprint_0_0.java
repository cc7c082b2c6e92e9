// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.io.PrintStream;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** fprint: on a pair (stream, [t1, ...]) with stream stdout() or stderr(), prints the terms there (strings without quotes); answers the pair. */
public class fprint_0_0 extends Strategy {
  public static final fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.APPL
        || Term.checkListTail(term.getSubterm(1)) == null) return null;
    String stream = ((IStrategoAppl) term.getSubterm(0)).getConstructor().getName();
    PrintStream out = stream.equals("stdout") ? System.out : stream.equals("stderr") ? System.err : null;
    if (out == null) return null;
    for (IStrategoList l = (IStrategoList) term.getSubterm(1); !l.isEmpty(); l = l.tail()) out.print(Text.of(l.head()));
    out.flush();
    return term;
  }
}
