/*
 * Ignores its input and always succeeds with the constant detect.const56; it holds no state, so
 * one shared instance is enough.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted502 extends Strategy 
{ 
  public static final lifted502 instance = new lifted502();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = detect.const56;
      return term;
    }
}
