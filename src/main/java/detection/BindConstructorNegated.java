/*
 * Succeeds, returning the input term, only when constructorBinding is already bound to a
 * constructor that does not match this term's constructor. When the reference is empty, it is
 * bound to this constructor and the call still fails, so the new binding survives the failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class BindConstructorNegated extends Strategy 
{ 
  TermReference constructorBinding;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if (constructorBinding.value == null)
      constructorBinding.value = constructor;
    else if (constructorBinding.value != constructor && !constructorBinding.value.match(constructor)) {
      return term;
    }
    return null;
  }
  
}
