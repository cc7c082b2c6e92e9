// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-config: the value that set-config stored under the key (the current term); fails when there is none. */
public class get_config_0_0 extends Strategy {
  public static final get_config_0_0 instance = new get_config_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.config.get(term);
  }
}
