package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class RemovesAddition extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if (term == null)
      return null;
    return term;
  }
  
}
