// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(s): prints the term that s builds followed by the current term (strings without quotes) on a line on standard error; answers the current term. */
public class debug_1_0 extends Strategy {
  public static final debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm message = s.invoke(context, term);
    if (message == null) return null;
    System.err.println(Text.of(message) + Text.of(term));
    return term;
  }
}
