/*
 * Logs the current term at critical level with the message constant const40 and the value of the
 * shared detail cell, then hands the term to exit.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted488 extends Strategy 
{ 
  TermReference detail;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { term = log_0_3.instance.invoke(context, term, detect.constCritical0, detect.const40, detail.value);
      if(term != null)
        { 
          // exit is reached only when logging succeeded.
          return exit_0_0.instance.invoke(context, term);
        }
      else 
        { return null;
        }
    }
}
