/*
 * Applies eval_0_1 to whatever binding holds and gives it the incoming term as the argument. If
 * nothing has been bound yet, the result is null, which means failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class EvalBindingThird extends Strategy 
{ 
  TermReference binding;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (binding.value != null) {
      return eval_0_1.instance.invoke(context, binding.value, term);
    }
    return null;
  }
  
}
