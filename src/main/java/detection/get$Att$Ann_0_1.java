/*
 * Finds the first element of an annotation list that is accepted by a BindConstructor tied to g,
 * descending through Att terms first. For Att(_, _, m) it retries on the third subterm m and
 * returns that result on success. Otherwise, or if that retry fails, the term itself must be a
 * non-empty proper list, and getfirst_1_0 picks the first element the helper accepts.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t, IStrategoTerm  svar_g_0_0)
  { 
    ITermFactory termFactory = context.getFactory();
    // g is held in a TermReference, so the recursive call and BindConstructor read the same
    // reference.
    TermReference svar_g = new TermReference(svar_g_0_0);
context.push("getAttAnn_0_1");
IStrategoTerm t_2;
IStrategoTerm m = null;
t_2 = svar_t;
if (t_2.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) t_2).getConstructor())
{
  m = t_2.getSubterm(2);
  svar_t = this.invoke(context, m, svar_g.value);
  if (svar_t != null)
  {
    context.popOnSuccess();
    return svar_t;
  }
}
svar_t = t_2;
IStrategoTerm x = null;
IStrategoList el_3 = null;
// Empty lists and non-list terms fail here, including an Att whose lookup in m failed.
if (svar_t.getTermType() != IStrategoTerm.LIST || ((el_3 = (IStrategoList) svar_t).isEmpty()))
{
  context.popOnFailure();
  return null;
}
else
{
  x = el_3.head();
  svar_t = el_3.tail();
  // checkListTail yields null when the tail is not a proper list, and that case fails too.
  el_3 = Term.checkListTail(svar_t);
  if (el_3 == null)
  {
    context.popOnFailure();
    return null;
  }
}

svar_t = termFactory.makeListCons(x, el_3);
BindConstructor bindConstructor = new BindConstructor();
bindConstructor.constructorBinding = svar_g;
svar_t = getfirst_1_0.instance.invoke(context, svar_t, bindConstructor);
if (svar_t == null)
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_t;
}}
