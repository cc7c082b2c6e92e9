/*
 * Filters a list with a new lifted96 that shares this strategy's constructor reference. A binding
 * made during filtering is therefore seen here and wherever else that reference is held.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted95 extends Strategy 
{ TermReference constructor;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted96 constructorFilter = new lifted96();
    constructorFilter.constructor = constructor;
    term = filter_1_0.instance.invoke(context, term, constructorFilter);
    if (term == null)
{ return null;
}
    return term;
  }
  
}
