/*
 * Stores the input term in the configuration under key detect.const50 via set_config and returns
 * the input unchanged. This is the same key lifted499 uses for its second file parameter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.set_config_0_0;

final class lifted504 extends Strategy 
{ 
  public static final lifted504 instance = new lifted504();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm id_11, term_27;
      id_11 = null;
      term_27 = null;
      
      term_27 = term;
      // The config call takes a (key, value) tuple, so term_27 keeps the original value.
      term = termFactory.makeTuple(detect.const50, term_27);
      term = set_config_0_0.instance.invoke(context, term);
      if(term != null)
        { id_11 = term_27;
          return id_11;
        }
      else 
        { return null;
        }
    }
}
