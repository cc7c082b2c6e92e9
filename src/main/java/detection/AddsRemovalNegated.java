package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class AddsRemovalNegated extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    
    term = adds$Removal_0_2.instance.invoke(context, term, first.value, second.value);
    if (term == null) {
      term = original;
      return term;
    }
    return null;
  }
  
}
