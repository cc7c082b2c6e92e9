package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted493 extends Strategy 
{ 
  TermReference message;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { IStrategoTerm msg_3, term_4, term_22;
      msg_3 = null;
      term_4 = null;
      term_22 = null;
      
      term_4 = term;
      msg_3 = detect.constCritical0;
      term_22 = term_4;
      term = log_0_3.instance.invoke(context, term_22, msg_3, detect.const46, message.value);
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
