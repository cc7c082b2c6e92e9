/*
 * Applies transform$At_1_1 with strategy w_274 once per locator in the list b_275, head first,
 * threading the term so each locator sees the output of the previous one. An empty list returns
 * the term unchanged. A b_275 that is not a list fails, as does any single application.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy w_274, IStrategoTerm b_275)
  {
    context.push("transformAtEach_1_1");
    final IStrategoTerm t_295 = term;
    IStrategoTerm saved = null;
    // saved keeps the input term for the empty-list case, since term is briefly set to b_275 for
    // the test.
    saved = term;
    term = b_275;
    // anything but an empty list of locators: transform at the head, then recurse on the tail
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = t_295;
      IStrategoTerm t_294 = null;
      IStrategoTerm t_293 = null;
      IStrategoTerm t_292 = null;
      t_294 = term;
      term = b_275;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_293 = ((IStrategoList)term).head();
        t_292 = ((IStrategoList)term).tail();
        term = transform$At_1_1.instance.invoke(context, t_294, w_274, t_293);
        if(term == null )
        {
          context.popOnFailure();
          return null;
        }
        
        // Recursion on the tail: with locators [l1, l2], l1 is applied, then l2 is applied to that
        // result, then the empty tail returns it.
        term = invoke(context, term, w_274, t_292);
        if(term == null )
        {
          context.popOnFailure();
          return null;
        }
        
        context.popOnSuccess();
        return term;
      }
      
      context.popOnFailure();
      return null;
    }
    else
    {
      term = saved;
      
    }
    context.popOnSuccess();
    return term;
  }
}
