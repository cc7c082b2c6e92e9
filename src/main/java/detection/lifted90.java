/*
 * Binds captured to the first term it sees and, once bound, lets through only terms equal to it,
 * returning the input unchanged. For example, once bound to A, the input B fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted90 extends Strategy 
{ TermReference captured;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if (captured.value == null)
    { captured.value = term;
    }
    else
{ if (captured.value != term && !captured.value.match(term))
{ return null;
}
}
    return term;
  }
  
}
