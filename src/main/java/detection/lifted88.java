package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted88 extends Strategy 
{ TermReference message;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm severity = null;
    IStrategoTerm current = null;
    IStrategoTerm logged = null;
    current = term;
    severity = detect.constCritical0;
    logged = current;
    // logs a critical message and terminates
    term = log_0_3.instance.invoke(context, logged, severity, detect.const14, message.value);
    if (!(term == null))
    { term = exit_0_0.instance.invoke(context, term);
      if (!(term == null))
      { return term;
      }
    }
    return null;
  }
  
}
