package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted488 extends Strategy 
{ 
  TermReference label;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm msg_2, term_3, term_21;
      msg_2 = null;
      term_3 = null;
      term_21 = null;
      
      term_3 = term;
      msg_2 = detect.constCritical0;
      term_21 = term_3;
      term = log_0_3.instance.invoke(context, term_21, msg_2, detect.const40, label.value);
      if(term != null)
        { 
          term = exit_0_0.instance.invoke(context, term);
          if(term != null)
            { 
              return term;
            }
          else 
            { return null;
            }
        }
      else 
        { return null;
        }
    }
}
