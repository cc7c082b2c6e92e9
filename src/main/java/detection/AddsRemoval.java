/*
 * Adapts adds$Removal_0_2 to a one-argument Strategy. It passes the current term together with
 * whatever locator and value hold when invoke runs, and returns the callee's result, where null
 * means failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class AddsRemoval extends Strategy 
{ 
  TermReference locator;
  TermReference value;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return adds$Removal_0_2.instance.invoke(context, term, locator.value, value.value);
  }
  
}
