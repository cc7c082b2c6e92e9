/*
 * Applies detection$Removal$To$Regular$Removal_0_0 under try_1_0, so a failed rewrite returns the
 * original term rather than null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class TryRemovalToRegularRemoval extends Strategy 
{ 
  /**
   * Stateless, so a single shared instance suffices.
   */
  public static final TryRemovalToRegularRemoval instance = new TryRemovalToRegularRemoval();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
  }
  
}
