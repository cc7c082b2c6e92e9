/*
 * Prepares a transformation term and then runs it: TryRemovalToRegularRemoval is applied to every
 * subterm top-down, and only the rewritten term is passed to transform_0_1 with n_159 as the
 * target. Failure of either step gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_159)
  {
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, TryRemovalToRegularRemoval.instance);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    term = transform_0_1.instance.invoke(context, term, n_159);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
