/*
 * Asks newname_0_0 for a fresh name based on the bound value of name, then passes the original
 * term, that value and the fresh name to create_anno_0_2 and returns its result. It fails if name
 * is unbound or if either call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

final class lifted97 extends Strategy 
{ TermReference name;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    original = term;
    if (name.value != null)
    { term = newname_0_0.instance.invoke(context, name.value);
      if (term != null)
      { term = create_anno_0_2.instance.invoke(context, original, name.value, term);
        if (term != null)
        { return term;
        }
      }
    }
    return null;
  }
  
}
