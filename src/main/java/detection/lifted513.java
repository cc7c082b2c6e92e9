/*
 * Passes the current term and the shared bound cell's value to
 * aux_$Transformation$Detection$Weight$Bound and returns its result unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted513 extends Strategy 
{ 
  TermReference bound;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, bound.value);
    }
}
