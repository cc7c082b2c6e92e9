/*
 * Discards its input and calls editor_set_transformation_input with the fixed term detect.const55,
 * returning whatever that call yields.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted495 extends Strategy 
{ 
  public static final lifted495 instance = new lifted495();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return editor_set_transformation_input_0_0.instance.invoke(context, detect.const55);
    }
}
