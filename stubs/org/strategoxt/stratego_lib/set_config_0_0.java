// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** set-config: on a pair (key, value), stores the value under the key in the configuration table; answers the pair. */
public class set_config_0_0 extends Strategy {
  public static final set_config_0_0 instance = new set_config_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    context.config.put(term.getSubterm(0), term.getSubterm(1));
    return term;
  }
}
