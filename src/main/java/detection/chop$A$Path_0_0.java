/*
 * Drops the first step of an access path: APath(Step(x, rest)) becomes APath(rest) and x is
 * discarded, so APath(Step(a, Step(b, r))) becomes APath(Step(b, r)).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class chop$A$Path_0_0 extends Strategy 
{ 
  
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm innerterm)
    { 
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm remainingSteps = null;
      // APath(Step(_, rest)) becomes APath(rest)
      if (innerterm.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) innerterm).getConstructor())
      {
        IStrategoTerm step = innerterm.getSubterm(0);
        if (step.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) step).getConstructor())
        {
          // Only the second subterm of Step survives, and a path whose inner term is not a Step
          // fails.
          remainingSteps = step.getSubterm(1);
          innerterm = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{remainingSteps});
          return innerterm;
        }
      }
      
      // The frame is pushed and popped only when the match fails.
      context.push("chopAPath_0_0");
      context.popOnFailure();
      return null;
      
    }
}
