/*
 * Simplifies a whole path by passing TrySimplifyPathComponent to the library bottomup traversal,
 * which visits each subterm after its children, so lower rewrites are in place before parents are
 * checked; null means the traversal failed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

@SuppressWarnings("all") public class simplify$A$Path_0_0 extends Strategy 
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("simplifyAPath_0_0");
    term = bottomup_1_0.instance.invoke(context, term, TrySimplifyPathComponent.instance);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
