/*
 * Finds the type named tname in ast with get$Type_0_1, then the attribute named aname within that
 * type with get$Att_0_1. The call fails if either lookup fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_ast, IStrategoTerm  svar_tname, IStrategoTerm  svar_aname)
  { context.push("getAtt_0_2");

svar_ast = get$Type_0_1.instance.invoke(context, svar_ast, svar_tname);
if (svar_ast == null || (svar_ast = get$Att_0_1.instance.invoke(context, svar_ast, svar_aname)) == null)
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_ast;
}}
