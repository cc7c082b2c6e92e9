/*
 * Runs a BindThenApply, built fresh on each call from z_84 and y_84, inside try_1_0. A failure of
 * that strategy therefore returns the subject unchanged instead of null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted143 extends Strategy
{

  TermReference y_84;
  Strategy z_84;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    BindThenApply bindThenApply = new BindThenApply();
    bindThenApply.strategy = z_84;
    // y_84 is handed over as the reference itself, not its current value.
    bindThenApply.binding = y_84;
    term = try_1_0.instance.invoke(context, term, bindThenApply);
    if(term != null) return term;
    return null;
  }

}
