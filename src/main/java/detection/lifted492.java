/*
 * Normalises a term to a string: a string input is returned unchanged, and any other input is
 * given to concat_strings, which turns a list of strings into one string.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted492 extends Strategy 
{ 
  public static final lifted492 instance = new lifted492();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm originalTerm_5;
      originalTerm_5 = null;
      
      originalTerm_5 = term;
      // Keeps the original term, because is_string's result replaces term and the fallback needs
      // the untouched input.
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
        { term = originalTerm_5;
          // For example, the list ["a", "b"] becomes "ab"; input that concat_strings cannot handle
          // makes the strategy fail.
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            { return null;
            }
        }
      return term;
    }
}
