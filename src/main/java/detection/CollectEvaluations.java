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
    term = collect_all_1_0.instance.invoke(context, term, new Strategy() { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        IStrategoTerm input = term;
        if (binding.value != null) {
          term = eval_0_1.instance.invoke(context, binding.value, input);
          if (term != null)
            return term;
        }
        return null;
      }
    });
    if (term == null)
      return null;
    return term;
  }
  
}
