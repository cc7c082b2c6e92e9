/*
 * Runs has_constructor_0_1 with constructor's value as its argument and unifies the callee's
 * result with bound. That result, not the original term, is returned, and failure at either step
 * yields null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class HasConstructorAndBind extends Strategy 
{ 
  TermReference constructor;
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = has_constructor_0_1.instance.invoke(context, term, constructor.value);
    if (term != null) {
      if (bound.value == null)
        bound.value = term;
      else if (bound.value != term && !bound.value.match(term))
        return null;
      return term;
    }
    return null;
  }
  
}
