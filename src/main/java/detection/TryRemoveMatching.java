/*
 * Runs remove_all_1_0 under try_1_0 with a predicate that unifies each element it is offered with
 * binding. If binding starts empty, the first element tried binds it, and later elements are
 * removed only when they match that element. If removal fails, try_1_0 keeps the input term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class TryRemoveMatching extends Strategy 
{ 
  TermReference binding;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return try_1_0.instance.invoke(context, term, new Strategy() { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        return remove_all_1_0.instance.invoke(context, term, new Strategy() { 
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm term) {
            // Binding is never reset here, so its value outlives this call and constrains later
            // uses of the same reference.
            if (binding.value == null)
              binding.value = term;
            else if (binding.value != term && !binding.value.match(term))
              return null;
            return term;
          }
        });
      }
    });
  }
  
}
