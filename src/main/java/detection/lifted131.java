package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted131 extends Strategy
{

  TermReference i_81;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm k_81 = null;
    IStrategoTerm m_81 = null;
    IStrategoTerm n_81 = null;
    m_81 = term;
    k_81 = detect.constCritical0;
    n_81 = m_81;
    term = log_0_3.instance.invoke(context, n_81, k_81, detect.const28, i_81.value);
    if(term != null) { 
     term = exit_0_0.instance.invoke(context, term);
     if(term != null) return term;
    }
    return null;
  }

}
