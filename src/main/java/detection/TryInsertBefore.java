/*
 * Tries insert_before_0_2 on the term, using the insertion and target values read when the inner
 * strategy runs. Because it goes through try_1_0, a failed insertion leaves the input term as the
 * result instead of failing.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class TryInsertBefore extends Strategy 
{ 
  TermReference insertion;
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return try_1_0.instance.invoke(context, term, new Strategy() { 
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        return insert_before_0_2.instance.invoke(context, term, insertion.value, target.value);
      }
    });
  }
  
}
