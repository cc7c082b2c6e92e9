/*
 * Tries the first $Arg$Option description (lifted500 to lifted502) on the input. If that fails, it
 * tries the second (lifted503 to lifted505) on the same input, and it fails only if both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{ 
  public static detect_options_0_0 instance = new detect_options_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_options_0_0");
    
    // term202 keeps the input because a failed first attempt leaves term null.
    IStrategoTerm term202 = term;
    term = $Arg$Option_3_0.instance.invoke(context, term, lifted500.instance, lifted501.instance, lifted502.instance);
    
    if (term == null)
    {
      // Fall back to the second option on the original input
      term = $Arg$Option_3_0.instance.invoke(context, term202, lifted503.instance, lifted504.instance, lifted505.instance);
      
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
