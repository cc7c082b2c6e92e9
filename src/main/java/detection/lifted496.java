/*
 * Discards its input and runs editor_detect_transformation_0_0 on the constant detect.const55. It
 * answers that strategy's result, or null when it fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted496 extends Strategy 
{ 
  public static final lifted496 instance = new lifted496();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return editor_detect_transformation_0_0.instance.invoke(context, detect.const55);
    }
}
