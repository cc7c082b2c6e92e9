/*
 * Logs through log_0_3 with detect.constCritical0, detect.const32 and the term in detail, then
 * calls exit_0_0. A term is returned only if both calls succeed; if logging fails, exit is skipped
 * and null is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")
final class LogAndExit32 extends Strategy 
{ 
  TermReference detail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, detect.constCritical0, detect.const32, detail.value);
    if (term != null) {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null) {
        return term;
      }
    }
    return null;
  }
  
}
