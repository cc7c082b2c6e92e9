// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|message): prints the message (a string without quotes) followed by the current term on standard error; answers the current term. */
public class err_0_1 extends Strategy {
  public static final err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message) {
    System.err.println(Text.of(message) + term);
    return term;
  }
}
