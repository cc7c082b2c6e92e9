/*
 * Acts as a predicate for filtering: it succeeds with its input unchanged unless the input is a
 * Weight application with one argument.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted511 extends Strategy 
{ 
  public static final lifted511 instance = new lifted511();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm originalTerm_1;
      originalTerm_1 = null;
      
      originalTerm_1 = term;
      // fails on Weight(_) applications, keeps every other term
      if(term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl) term).getConstructor())
        { return null;
        }
      else 
        { term = originalTerm_1;
          return term;
        }
    }
}
