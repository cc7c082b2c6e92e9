/*
 * Computes type$Name_0_0 of the term and unifies the result with typeName. On success the original
 * term, not the computed name, is returned, so the step acts as a test-and-bind.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class BindTypeName extends Strategy 
{ 
  TermReference typeName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = null;
    
    original = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if (term != null) {
      if (typeName.value == null)
        typeName.value = term;
      else if (typeName.value != term && !typeName.value.match(term))
        return null;
      // Restores the input term because term was overwritten by the computed type name.
      term = original;
      return term;
    }
    return null;
  }
  
}
