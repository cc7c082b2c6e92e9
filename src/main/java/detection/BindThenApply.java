/*
 * Unifies binding with the current term, binding it if empty and failing on a mismatch, then runs
 * strategy on that same term and returns its result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class BindThenApply extends Strategy 
{ 
  TermReference binding;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (binding.value == null)
      binding.value = term;
    else if (binding.value != term && !binding.value.match(term))
      return null;
    // The binding stays set even if strategy fails here.
    return strategy.invoke(context, term);
  }
  
}
