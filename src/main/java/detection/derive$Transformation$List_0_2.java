/*
 * Checks that both parts of the input pair are lists and extends the incoming path with
 * detect.constAbbrFwdStep1. It then hands the unchanged pair, that extended path and the bound to
 * derive$Transformation$List$Recursive_0_2 and returns its result. A non-pair input, a non-list
 * side, a failed path extension or a failed recursive derivation makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound) {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm pair = null;
    IStrategoTerm basePath = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      // The pair is saved because is_list_0_0 replaces term with its result.
      pair = term;
      term = is_list_0_0.instance.invoke(context, left);
      if(term != null)
      {
        term = is_list_0_0.instance.invoke(context, right);
        if(term != null)
        {
          basePath = path;
          // The recursive derivation starts from this one extended path and builds its per-index
          // paths from it.
          term = extend$A$Path_0_1.instance.invoke(context, basePath, detect.constAbbrFwdStep1);
          if(term != null)
          {
            listPath = term;
            term = pair;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
