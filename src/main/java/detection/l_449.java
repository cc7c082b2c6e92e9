package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class l_449 extends Strategy
{
    l_449() { 
    }

    /**
     * Applies ApplyWithStrategy, holding n_449, to each direct child, then n_449 to the rebuilt
     * node. A failure in either step fails the call.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy n_449) {
      ApplyWithStrategy applyWithStrategy = new ApplyWithStrategy();
      applyWithStrategy.strategy = n_449;
      term = SRTS_all.instance.invoke(context, term, applyWithStrategy);
      if(term != null) {
        term = n_449.invoke(context, term);
        if(term != null) return term;
      }
      return null;
    }

   public static final l_449 instance;

   static {
    instance = new l_449();
  }
}
