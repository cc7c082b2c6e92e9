/*
 * Rewrites a single path term of the two-child Step form by trying six patterns in a fixed order
 * and returning the result of the first that matches. Any other term, including one that is not an
 * application, yields null, so callers treat it as a failed rewrite. Each successful rule keeps
 * one child, wraps a child in AbsPath, or returns the shared constAbbrContextStep0 term. Between
 * rules, term is reset to t_263, the original input.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm t_263 = term;
    IStrategoTerm t_274 = null;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// Rule 1: Step(RootPath, x) is rebuilt as AbsPath(x), keeping x as its only child.
if (cons == detect._consStep_2)
{
t_274 = null;
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && detect._consRootPath_0 == ((IStrategoAppl)left).getConstructor())
{
t_274 = term.getSubterm(1);
term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{ t_274 });
return term;
}
term = t_263;
}
// Rule 2: a context step on the left is dropped, so Step(AbbrContextStep, x) gives x.
if (cons == detect._consStep_2)
{
t_274 = null;
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl)left).getConstructor())
{
t_274 = term.getSubterm(1);
term = t_274;
return term;
}
term = t_263;
}
// Rule 3: the mirror case, where Step(x, AbbrContextStep) gives x; rule 2 wins when both children
// are context steps.
if (cons == detect._consStep_2)
{
t_274 = term.getSubterm(0);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && detect._consAbbrContextStep_0 == ((IStrategoAppl)right).getConstructor())
{
term = t_274;
return term;
}
term = t_263;
}
// Rule 4: Step(a, Step(AbbrParentStep, x)) gives x, discarding a together with the parent step.
if (cons == detect._consStep_2)
{
IStrategoTerm t_276 = null;
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)right).getConstructor())
{
IStrategoTerm rightLeft = right.getSubterm(0);
if (rightLeft.getTermType() == IStrategoTerm.APPL && detect._consAbbrParentStep_0 == ((IStrategoAppl)rightLeft).getConstructor())
{
t_276 = right.getSubterm(1);
term = t_276;
return term;
}
}
term = t_263;
}
// Rules 5 and 6 share the AbbrConsumeStep left child: if the right child is not a Step, the result
// is constAbbrContextStep0; if it is Step(b, y), the result is y.
if (cons == detect._consStep_2)
{
IStrategoTerm t_277 = null;
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl)left).getConstructor())
{
t_277 = term.getSubterm(1);
term = t_277;
IStrategoTerm consumed = term;
if (term.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)term).getConstructor())
{
term = consumed;
term = detect.constAbbrContextStep0;
return term;
}
}
term = t_263;
}
if (cons == detect._consStep_2)
{
IStrategoTerm t_278 = null;
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && detect._consAbbrConsumeStep_0 == ((IStrategoAppl)left).getConstructor())
{
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)right).getConstructor())
{
t_278 = right.getSubterm(1);
term = t_278;
return term;
}
}
}

    context.push("simplifyAPathComponent_0_0");

    context.popOnFailure();
    return null;
  }
}
