/*
 * Applies lifted68 top-down to every node of s_20 and returns the rewritten term, or null if
 * lifted68 fails on any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class rewrite$Plural_0_0 extends Strategy 
{ 
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s_20) {
    context.push("rewritePlural_0_0");

    IStrategoTerm term = topdown_1_0.instance.invoke(context, s_20, lifted68.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
