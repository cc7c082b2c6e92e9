/*
 * Runs add$Result$To$List with the captured strategy and the current value of the shared list
 * cell, and returns its result, or null when it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted444 extends Strategy 
{ 
  TermReference list;
  Strategy strategy;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return add$Result$To$List_1_1.instance.invoke(context, term, strategy, list.value);
    }
}
