/*
 * Computes a weight by trying custom$Weight_0_0 first and falling back to default$Weight_0_0 on
 * the original input, failing only when both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    context.push("computeWeight_0_0");
    term = custom$Weight_0_0.instance.invoke(context, term);
    if (term != null)
    {

      context.popOnSuccess();
      return term;
    }

    // Restores the input because the failed custom attempt left term null.
    term = original;
    term = default$Weight_0_0.instance.invoke(context, term);
    if (term != null)
    {

      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
