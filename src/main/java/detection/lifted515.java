/*
 * Passes the current term and the shared input cell's value to aux_$Editor$Transformation$Input
 * and returns its result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted515 extends Strategy 
{ 
  TermReference input;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return aux_$Editor$Transformation$Input_0_1.instance.invoke(context, term, input.value);
    }
}
