/*
 * Ignores its input and always succeeds with the constant detect.const44; the single shared
 * instance suffices because it holds no state.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted491 extends Strategy 
{ 
  public static final lifted491 instance = new lifted491();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = detect.const44;
      return term;
    }
}
