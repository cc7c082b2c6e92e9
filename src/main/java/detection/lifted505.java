/*
 * Always replaces the input with the constant detect.const57, so it never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted505 extends Strategy 
{ 
  public static final lifted505 instance = new lifted505();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = detect.const57;
      return term;
    }
}
