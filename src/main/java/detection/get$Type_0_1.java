/*
 * For an MM(x) term, returns the first element of x accepted by BindTypeName with its typeName
 * tied to p, using getfirst_1_0. Any other term fails, and so does a list with no accepted
 * element.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t, IStrategoTerm  svar_p_0_0)
  { 
    // p is wrapped in a TermReference so that the helper reads it through the reference.
    TermReference svar_p = new TermReference(svar_p_0_0);
    context.push("getType_0_1");

IStrategoTerm x = null;
if (svar_t.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl) svar_t).getConstructor())
{
  x = svar_t.getSubterm(0);
  svar_t = x;
  BindTypeName bindTypeName = new BindTypeName();
  bindTypeName.typeName = svar_p;
  svar_t = getfirst_1_0.instance.invoke(context, svar_t, bindTypeName);
  if (svar_t != null)
  {
    context.popOnSuccess();
    return svar_t;
  }
}
context.popOnFailure();
return null;}}
