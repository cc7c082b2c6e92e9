/*
 * Works as a negated test: with the values of the shared prop and inverse cells it runs
 * is$Removable$Inverse$Prop on the input. It returns the input unchanged when that check fails and
 * fails when the check succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted64 extends Strategy 
{ 
  TermReference prop;
  TermReference inverse;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm originalTerm_595, originalTerm_596;
      originalTerm_595 = null;
      originalTerm_596 = null;
      
      originalTerm_595 = term;
      originalTerm_596 = term;
      // succeeds with the input only when it is not a removable inverse prop
      term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, originalTerm_595, prop.value, inverse.value);
      // The check's own output is thrown away; only whether it failed matters, and the saved input
      // is what is returned.
      if(term == null)
        { term = originalTerm_596;
          term = originalTerm_595;
          return term;
        }
      else 
        { return null;
        }
    }
}
