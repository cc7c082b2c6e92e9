/*
 * Carries out one operation term on the target u_274 at locator v_274, chosen by the operation's
 * constructor. Identity returns the target as is; Addition, Removal and Substitution hand off to
 * the matching AtLocator strategy; Move is built from Addition and Removal. Any other constructor,
 * or a failed hand-off, gives null, since the constructor checks are exclusive and a failure falls
 * through the rest.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_274, IStrategoTerm v_274)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("transform_0_2");
    final IStrategoTerm saved = term;
    IStrategoTerm t_287 = null;
    // cons is null for non-application terms, which then match none of the cases.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == detect._consIdentity_0)
    {
      term = u_274;
      context.popOnSuccess();
      return term;
    }
    if(cons == detect._consAddition_1)
    {
      t_287 = term.getSubterm(0);
      term = add$At$Locator_0_2.instance.invoke(context, u_274, v_274, t_287);
      if(term != null )
      {
        context.popOnSuccess();
        return term;
      }
      term = saved;
    }
    if(cons == detect._consRemoval_0)
    {
      term = remove$At$Locator_0_1.instance.invoke(context, u_274, v_274);
      if(term != null )
      {
        context.popOnSuccess();
        return term;
      }
      term = saved;
    }
    if(cons == detect._consSubstitution_1)
    {
      IStrategoTerm t_307 = null;
      t_307 = term.getSubterm(0);
      term = substitute$At$Locator_0_2.instance.invoke(context, u_274, v_274, t_307);
      if(term != null )
      {
        context.popOnSuccess();
        return term;
      }
      term = saved;
    }
    if(cons == detect._consMove_1)
    {
      IStrategoTerm b_285 = null;
      IStrategoTerm b_296 = null;
      b_285 = term.getSubterm(0);
      // Move(p): p is evaluated against the original target with apath_eval_0_1. That result is
      // added at v_274 through a recursive Addition, and then a Removal runs at p on the extended
      // target, so the addition must succeed before anything is removed.
      term = apath_eval_0_1.instance.invoke(context, u_274, b_285);
      if(term == null )
      {
        context.popOnFailure();
        return null;
      }
      
      term = termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{ term });
      term = invoke(context, term, u_274, v_274);
      if(term == null )
      {
        context.popOnFailure();
        return null;
      }
      
      b_296 = term;
      term = detect.constRemoval0;
      term = invoke(context, term, b_296, b_285);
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
}
