/*
 * Looks up an annotation named n via get$Att$Ann_0_1 and returns its single argument. The found
 * term must have n as its constructor, either as the same object or as a matching term, and it
 * must have exactly one argument. For example, a found Foo(5) with n = Foo yields 5, while Foo()
 * or Foo(1, 2) fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t, IStrategoTerm  svar_n)
  { context.push("getAttAnnValue_0_1");

IStrategoTerm v = null;
IStrategoTerm cons;
svar_t = get$Att$Ann_0_1.instance.invoke(context, svar_t, svar_n);
// The call fails here if the lookup failed, or if the constructor is neither n itself nor a term
// matching n.
if (svar_t == null || (cons = context.invokePrimitive("SSL_get_constructor", svar_t, Term.NO_STRATEGIES, new IStrategoTerm[] { svar_t })) != svar_n && !svar_n.match(cons))
{
  context.popOnFailure();
  return null;
}

IStrategoList el_3 = null;
IStrategoTerm el_1 = svar_t;
IStrategoTerm el_2 = context.invokePrimitive("SSL_get_arguments", svar_t, Term.NO_STRATEGIES, new IStrategoTerm[] { el_1 });
if (el_2.getTermType() != IStrategoTerm.LIST || ((el_3 = (IStrategoList) el_2).isEmpty()))
{
  context.popOnFailure();
  return null;
}
else
{
  v = el_3.head();
  el_1 = el_3.tail();
  // The tail must be the empty list, which enforces exactly one argument.
  if (el_1.getTermType() != IStrategoTerm.LIST || !((el_3 = (IStrategoList) el_1).isEmpty()))
  {
    context.popOnFailure();
    return null;
  }
}

context.popOnSuccess();
return v;
}}
