/*
 * Answers the first entry, among the dynamic rules looked up under detect.const15, that lifted512
 * accepts, with the original current term stored in lifted512's counter field. Fails when the
 * lookup or every entry fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    lifted512 lifted5120 = new lifted512();
    lifted5120.counter = new TermReference(term);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const15, detect.constCons8);
    if (term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, lifted5120);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Each exit path pops the frame pushed above exactly once, which keeps the context's frame
    // depth balanced.
    context.popOnFailure();
    return null;
  }
}
