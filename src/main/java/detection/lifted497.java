/*
 * Ignores the term it gets and calls editor_wdldm2m3_0_0 on detect.const55. It returns whatever
 * that answers, null included.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted497 extends Strategy 
{ 
  public static final lifted497 instance = new lifted497();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return editor_wdldm2m3_0_0.instance.invoke(context, detect.const55);
    }
}
