/*
 * Returns the weight bound from $Transformation$Detection$Weight$Bound_0_0, or detect.const19 when
 * that call fails, so this strategy never fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t)
  { context.push("getWeightBound_0_0");
svar_t = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, svar_t);
if (svar_t == null)
{
  svar_t = detect.const19;
}

context.popOnSuccess();
return svar_t;
}}
