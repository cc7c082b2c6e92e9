/*
 * Succeeds with the subject unchanged when its weight, computed by weight_0_0, is greater than the
 * given bound, and fails otherwise. It therefore filters terms rather than rewriting them.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm bound)
    { 
      ITermFactory termFactory = context.getFactory();
      context.push("boundOnWeight_0_1");
      // succeeds with the unchanged term when its weight exceeds the bound
      IStrategoTerm innerterm = weight_0_0.instance.invoke(context, original_innerterm);
      if (innerterm != null)
      {
        // gt_0_0 succeeds only when the first element of the pair is greater than the second, so
        // weight 5 with bound 3 passes while weight 3 with bound 3 fails.
        innerterm = termFactory.makeTuple(new IStrategoTerm[]{innerterm, bound});
        innerterm = gt_0_0.instance.invoke(context, innerterm);
        if (innerterm != null)
        {
          // The weight is discarded and the original subject is returned.
          innerterm = original_innerterm;
          context.popOnSuccess();
          return innerterm;
        }
      }
      context.popOnFailure();
      return null;
    }
}
