/*
 * Runs lifted87 on the character list of a string subject through string_as_chars and returns the
 * rebuilt string. A subject that is not a string, or a failure of lifted87, makes it return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

@SuppressWarnings("all")
public class capitalize$First_0_0 extends Strategy 
{ 
  
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm)
    { 
      context.push("capitalizeFirst_0_0");
      IStrategoTerm innerterm = string_as_chars_1_0.instance.invoke(context, original_innerterm, lifted87.instance);
      if (innerterm == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return innerterm;
    }
}
