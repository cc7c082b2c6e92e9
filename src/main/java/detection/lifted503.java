/*
 * Succeeds with the unchanged current term only when it matches detect.const50; the same-reference
 * test spares the structural match.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted503 extends Strategy 
{ 
  public static final lifted503 instance = new lifted503();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      if(term == detect.const50 || detect.const50.match(term))
        { 
          return term;
        }
      else 
        { return null;
        }
    }
}
