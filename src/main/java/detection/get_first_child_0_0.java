/*
 * Returns the subterm that SRTS_one captures with the lifted90 helper, which stores it in the
 * shared child reference. The call fails when SRTS_one fails or when nothing was captured. The
 * result is the captured child, not the term SRTS_one returns.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_s)
  { context.push("get_first_child_0_0");
TermReference child = new TermReference();
lifted90 lifted900 = new lifted90();
lifted900.captured = child;
svar_s = SRTS_one.instance.invoke(context, svar_s, lifted900);
if (svar_s == null || child.value == null)
{
  context.popOnFailure();
  return null;
}
else
{
  svar_s = child.value;
}

context.popOnSuccess();
return svar_s;
}}
