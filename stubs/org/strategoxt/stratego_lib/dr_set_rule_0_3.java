// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dr-set-rule(|name, key, value): makes value the one entry of the dynamic rule name (a string) for key; answers the current term. */
public class dr_set_rule_0_3 extends Strategy {
  public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    if (name.getTermType() != IStrategoTerm.STRING) return null;
    context.dynamicRules.computeIfAbsent(((IStrategoString) name).stringValue(), n -> new HashMap<>()).put(key, value);
    return term;
  }
}
