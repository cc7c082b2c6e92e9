/*
 * Answers the first entry, among the dynamic rules looked up under detect.const38, that the lifted
 * strategy lifted515 accepts; lifted515 can reach the original current term through its input
 * field. Fails when the lookup fails or no entry is accepted.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Editor$Transformation$Input_0_0 extends Strategy 
{ 
  public static $Editor$Transformation$Input_0_0 instance = new $Editor$Transformation$Input_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("EditorTransformationInput_0_0");
    lifted515 lifted5150 = new lifted515();
    // The original term is captured here because the next line overwrites term with the lookup
    // result.
    lifted5150.input = new TermReference(term);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const38, detect.constCons8);
    if (term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, lifted5150);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
