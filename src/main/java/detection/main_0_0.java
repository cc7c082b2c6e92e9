/*
 * Entry strategy: runs detect_0_0 on the input term and returns its result, or null when it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class main_0_0 extends Strategy 
{ 
  public static main_0_0 instance = new main_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each push is matched by exactly one popOnSuccess or popOnFailure on every path, which keeps
    // the context's trace stack balanced.
    context.push("main_0_0");
    term = detect_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
