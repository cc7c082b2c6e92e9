/*
 * Ignores the current term and always answers detect.const42, so it never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted490 extends Strategy 
{ 
  public static final lifted490 instance = new lifted490();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = detect.const42;
      return term;
    }
}
