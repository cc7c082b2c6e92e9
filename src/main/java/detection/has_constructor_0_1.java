/*
 * Keeps the term t unchanged if its constructor, from get_constructor_0_0, is c itself or matches
 * c; otherwise the call fails, so it works as a filter.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t, IStrategoTerm  svar_c)
  { context.push("has_constructor_0_1");
IStrategoTerm be_t = null;
be_t = svar_t;
svar_t = get_constructor_0_0.instance.invoke(context, svar_t);
if (svar_t == null || (svar_t != svar_c && !svar_c.match(svar_t)))
{
  context.popOnFailure();
  return null;
}
else
{
  // Restore the original term, because svar_t held the constructor during the check.
  svar_t = be_t;
}
context.popOnSuccess();
return svar_t;}}
