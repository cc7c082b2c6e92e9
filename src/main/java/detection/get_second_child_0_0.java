/*
 * Returns the second argument of a term, using SSL_get_arguments. For example, f(a, b, c) yields
 * b, while terms with fewer than two arguments fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t)
  { 
IStrategoTerm el_2;
IStrategoList el_1, el_3;
el_2 = context.invokePrimitive("SSL_get_arguments", svar_t, Term.NO_STRATEGIES, new IStrategoTerm[] { svar_t });
if (el_2.getTermType() != IStrategoTerm.LIST || (((el_1 = (IStrategoList) el_2).isEmpty()) || (el_2 = el_1.tail()).getTermType() != IStrategoTerm.LIST || (((el_3 = (IStrategoList) el_2).isEmpty()) || (el_2 = el_3.head()) == null)))
{
  // The frame is pushed only on this failure path and popped at once, so a successful call leaves
  // the context stack untouched.
  context.push("get_second_child_0_0");
  context.popOnFailure();
  return null;
}
else
{
  svar_t = el_2;
}

return svar_t;
}}
