/*
 * Passes the current term and the shared counter cell's value to aux_$Progress$Indicator$Counter
 * and returns its result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted512 extends Strategy 
{ 
  TermReference counter;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, counter.value);
    }
}
