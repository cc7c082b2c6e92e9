/*
 * Appends e at the far end of a right-nested chain of Step terms. A Step(h, tl) is rebuilt around
 * the extension of tl, and any other term x becomes the last link Step(x, e). For example, Step(a,
 * b) with e gives Step(a, Step(b, e)).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_s, IStrategoTerm  svar_e)
  { 
    ITermFactory termFactory = context.getFactory();
context.push("extendAPathExpr_0_1");
IStrategoTerm t = svar_s, h = null, tl = null;
// Step case: recurse into the tail and keep the head in place.
if (t.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)t).getConstructor()) 
{
  h = t.getSubterm(0);
  tl = t.getSubterm(1);
  t = this.invoke(context, tl, svar_e);
  if (t != null) 
  {
    t = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[] { h, t });
    context.popOnSuccess();
    return t;
  }
}
t = svar_s;
IStrategoTerm expr = null;
expr = t;
// A Step reaches this point only when extending its tail failed, and such a term is rejected
// instead of being wrapped whole.
if (t.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) t).getConstructor())
{
  context.popOnFailure();
  return null;
}

t = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[] { expr, svar_e });
context.popOnSuccess();
return t;
}}
