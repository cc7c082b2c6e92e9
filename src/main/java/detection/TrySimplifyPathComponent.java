/*
 * Applies simplify$A$Path$Component_0_0 via try_1_0, returning the simplified term or, if
 * simplification fails, the input unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class TrySimplifyPathComponent extends Strategy 
{ 
  /**
   * No per-call state is held, so one shared instance is exposed.
   */
  public static final TrySimplifyPathComponent instance = new TrySimplifyPathComponent();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
  }
  
}
