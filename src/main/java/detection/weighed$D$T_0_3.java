/*
 * Derives a transformation between two terms under a weight bound: set$Weight$Bound_0_0 runs on
 * bound first, then derive$Transformation_0_0 runs on the pair (previous, current).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm previous, IStrategoTerm current, IStrategoTerm bound) {
    final ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    term = set$Weight$Bound_0_0.instance.invoke(context, bound);
    if(term == null) {context.popOnFailure();return null;}
    // The result of setting the bound is overwritten here; only its success matters. The incoming
    // term is never used.
    term = termFactory.makeTuple(previous, current);
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if(term == null) {context.popOnFailure();return null;}
    context.popOnSuccess();
    return term;
  }
}
