/*
 * Locates a value in the current term by evaluating a path argument with apath_eval_0_1. It then
 * passes the original term, the given strategy and the located value to transform$At$Each_1_1 and
 * returns that result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class at$Locator_1_1 extends Strategy 
{ 
  
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final Strategy transform, final IStrategoTerm locatorPath)
    { 
      context.push("atLocator_1_1");
      IStrategoTerm target = null;
      target = original_innerterm;
      // A null result means the path could not be evaluated on this term.
      IStrategoTerm innerterm = apath_eval_0_1.instance.invoke(context, original_innerterm, locatorPath);
      if (innerterm == null)
      {
        // report the path that could not be evaluated
        innerterm = err_0_1.instance.invoke(context, locatorPath, detect.const31);
        // err_0_1 runs on the path with detect.const31 as its argument; if it succeeds, its result
        // is passed on in place of the located value, and if it fails the whole strategy fails.
        if (innerterm == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // The saved original term is the subject here, not the evaluation result.
      innerterm = transform$At$Each_1_1.instance.invoke(context, target, transform, innerterm);
      if (innerterm != null)
      {
        context.popOnSuccess();
        return innerterm;
      }
      context.popOnFailure();
      return null;
    }
}
