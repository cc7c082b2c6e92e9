/*
 * Ignores its input and always answers the constant detect.const41, so it cannot fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted489 extends Strategy 
{ 
  public static final lifted489 instance = new lifted489();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = detect.const41;
      return term;
    }
}
