/*
 * Runs delete_anno_0_1 on the subject with the current value of u_74, passing its result or
 * failure straight through.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy
{

  TermReference u_74;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = delete_anno_0_1.instance.invoke(context, term, u_74.value);
    if(term != null) return term;
    return null;
  }

}
