/*
 * Adapts substitute$With_0_1 to a plain Strategy, passing the current term and whatever binding
 * holds at call time.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class SubstituteWithBinding extends Strategy 
{ 
  TermReference binding;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return substitute$With_0_1.instance.invoke(context, term, binding.value);
  }
  
}
