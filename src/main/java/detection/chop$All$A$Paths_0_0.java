/*
 * Applies TryChopPath to each node of the subject top-down, parents before children. It returns
 * the rewritten term, or null after popping the frame when topdown fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm)
    { 
      context.push("chopAllAPaths_0_0");
      IStrategoTerm innerterm = topdown_1_0.instance.invoke(context, original_innerterm, TryChopPath.instance);
      if (innerterm == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return innerterm;
    }
}
