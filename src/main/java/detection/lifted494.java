package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted494 extends Strategy 
{ 
  TermReference message;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm msg_4, term_5, term_23;
      msg_4 = null;
      term_5 = null;
      term_23 = null;
      
      term_5 = term;
      msg_4 = detect.constCritical0;
      term_23 = term_5;
      term = log_0_3.instance.invoke(context, term_23, msg_4, detect.const48, message.value);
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
