/*
 * Succeeds with the unchanged current term only when it matches detect.const49; the same-reference
 * test spares the structural match.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted500 extends Strategy 
{ 
  public static final lifted500 instance = new lifted500();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      if(term == detect.const49 || detect.const49.match(term))
        { 
          return term;
        }
      else 
        { return null;
        }
    }
}
