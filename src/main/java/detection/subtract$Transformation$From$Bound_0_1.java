/*
 * Runs weight_0_0 on the term and divides f_82 by that weight as a real quotient, returning the
 * quotient; if weight_0_0 fails, the strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

@SuppressWarnings("all") public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_82)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    term = weight_0_0.instance.invoke(context, term);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    // Tuple order sets the operands for divr: (f_82, w) yields f_82 / w, so with f_82 = 6 and a
    // weight of 3 the result is 2.0.
    term = termFactory.makeTuple(f_82, term);
    term = divr_0_0.instance.invoke(context, term);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
