/*
 * Evaluates a path argument against the current term. The argument must be APath(p); p is
 * normalized with a_normalize_0_0, and eval_0_1 then runs on the normalized path with the current
 * term passed as its term argument.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm apath)
    { 
      context.push("apath_eval_0_1");
      IStrategoTerm evalTarget = null;
      IStrategoTerm path = null;
      // The current term is saved because the subject switches to the path argument, which is the
      // term that gets matched and rewritten.
      evalTarget = original_innerterm;
      IStrategoTerm innerterm = apath;
      if (innerterm.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) innerterm).getConstructor())
      {
        path = innerterm.getSubterm(0);
        innerterm = a_normalize_0_0.instance.invoke(context, path);
        if (innerterm != null)
        {
          // The roles swap here: the normalized path is the subject and the saved term is the
          // argument, and any failed match or call leads to null.
          innerterm = eval_0_1.instance.invoke(context, innerterm, evalTarget);
          if (innerterm != null)
          {
            context.popOnSuccess();
            return innerterm;
          }
        }
      }
      context.popOnFailure();
      return null;
    }
}
