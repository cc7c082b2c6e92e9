// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-lookup-rule(|name, key): the entries of the dynamic rule name (a string) for key, as a list:
 * [value] with the value that dr-set-rule stored last; fails while the rule or the key is unset.
 */
public class dr_lookup_rule_0_2 extends Strategy {
  public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    if (name.getTermType() != IStrategoTerm.STRING) return null;
    Map<IStrategoTerm, IStrategoTerm> rule = context.dynamicRules.get(((IStrategoString) name).stringValue());
    IStrategoTerm value = rule == null ? null : rule.get(key);
    return value == null ? null : context.getFactory().makeList(value);
  }
}
