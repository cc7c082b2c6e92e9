// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, message, term): prints "[ severity ] message: term" on standard error; answers the current term. */
public class log_0_3 extends Strategy {
  public static final log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm message, IStrategoTerm logged) {
    String level = severity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : Text.of(severity);
    System.err.println("[ " + level + " ] " + Text.of(message) + ": " + logged);
    return term;
  }
}
