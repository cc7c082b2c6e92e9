/*
 * Runs collect_all_1_0 over the term with a predicate that calls eval_0_1 on binding's value for
 * each visited subterm. While binding is empty, the predicate rejects every subterm.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

@SuppressWarnings("all")
final class CollectEvaluations extends Strategy 
{ 
  TermReference binding;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return collect_all_1_0.instance.invoke(context, term, new Strategy() { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        if (binding.value != null) {
          // The bound value is the subject of the evaluation, and the visited subterm is only its
          // parameter.
          return eval_0_1.instance.invoke(context, binding.value, term);
        }
        return null;
      }
    });
  }
  
}
