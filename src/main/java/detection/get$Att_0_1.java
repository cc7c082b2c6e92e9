/*
 * Finds an attribute named f in a term by two routes. First it takes the term's second child, runs
 * SRTS_one with a HasConstructorAndBind helper wired to f and to the results reference, and
 * returns the first child of the term left in results. If any step of that fails, it falls back to
 * type$Atts_0_0 on the original term. It then returns the first entry accepted by BindAttName with
 * name f.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t, IStrategoTerm  svar_f_0_0)
  { 
    TermReference svar_f = new TermReference(svar_f_0_0);
    context.push("getAtt_0_1");
IStrategoTerm t_2;
t_2 = svar_t;
TermReference results = new TermReference();
svar_t = get_second_child_0_0.instance.invoke(context, svar_t);
if (svar_t != null)
{
  HasConstructorAndBind hasConstructorAndBind = new HasConstructorAndBind();
  hasConstructorAndBind.constructor = svar_f;
  hasConstructorAndBind.bound = results;
  svar_t = SRTS_one.instance.invoke(context, svar_t, hasConstructorAndBind);
  // SRTS_one succeeding is not enough; the helper must also have stored a term in results.
  if (svar_t != null && results.value != null)
  {
    svar_t = get_first_child_0_0.instance.invoke(context, results.value);
    if (svar_t != null)
    {
      context.popOnSuccess();
      return svar_t;
    }
  }
}
// t_2 still holds the original input, because svar_t was overwritten by the first route.
svar_t = type$Atts_0_0.instance.invoke(context, t_2);
if (svar_t == null)
{
  context.popOnFailure();
  return null;
}
BindAttName bindAttName = new BindAttName();
bindAttName.name = svar_f;
svar_t = getfirst_1_0.instance.invoke(context, svar_t, bindAttName);
if (svar_t == null)
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_t;
}}
