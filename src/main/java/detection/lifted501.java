/*
 * Stores the input term in the configuration under key detect.const49 via set_config and returns
 * the input unchanged. This is the same constant lifted499 passes to get_file_parameter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

final class lifted501 extends Strategy 
{ 
  public static final lifted501 instance = new lifted501();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm term_6;
      term_6 = null;
      
      term_6 = term;
      // set_config takes a (key, value) tuple, so the input is kept in term_6 to be returned
      // afterwards.
      term = termFactory.makeTuple(detect.const49, term_6);
      term = set_config_0_0.instance.invoke(context, term);
      if(term != null)
        { term = term_6;
          return term;
        }
      else 
        { return null;
        }
    }
}
