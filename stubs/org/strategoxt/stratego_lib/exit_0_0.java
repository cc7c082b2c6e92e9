// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** exit: ends the run with the current term as exit code, or 1 when it is no int. */
public class exit_0_0 extends Strategy {
  public static final exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw new StrategoExit(term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : 1);
  }
}
