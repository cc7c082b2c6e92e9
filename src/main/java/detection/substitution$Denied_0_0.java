/*
 * Tests a pair of terms: it succeeds when either element passes is$Type_0_0, and otherwise when
 * either passes is$Att_0_0, returning that check's result. Anything that is not a 2-tuple, or a
 * pair where all four checks fail, gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    // Saved so the attribute checks can start again from the original pair after the type checks
    // fail.
    final IStrategoTerm t_282 = term;
    IStrategoTerm t_272 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      t_272 = term.getSubterm(0);
      IStrategoTerm t_281 = term.getSubterm(1);
      term = is$Type_0_0.instance.invoke(context, t_272);
      if(term != null )
      {
        context.popOnSuccess();
        return term;
      }
      // The first element failed is$Type_0_0, so the second element is tried next.
      term = t_281;
      term = is$Type_0_0.instance.invoke(context, term);
      if(term != null )
      {
        context.popOnSuccess();
        return term;
      }
      
      
    
    }
    term = t_282;
    IStrategoTerm t_284 = null;
    IStrategoTerm t_285 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      t_284 = term.getSubterm(0);
      t_285 = term.getSubterm(1);
      
      term = is$Att_0_0.instance.invoke(context, t_284);
      if(term == null )
      {
        term = t_285;
        term = is$Att_0_0.instance.invoke(context, term);
        if(term == null )
        {
          context.popOnFailure();
          return null;
        }
      }
      
     
      context.popOnSuccess();
      return term;
    }
    

    
    context.popOnFailure();
    return null;
  }
}
