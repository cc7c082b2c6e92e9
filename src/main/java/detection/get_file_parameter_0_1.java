/*
 * Ignores the current term s. It reads the configuration value stored under key with
 * get_config_0_0, then returns the term that $Read$From$File_0_0 produces from that value. The
 * call fails if either of those calls fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

public class get_file_parameter_0_1 extends Strategy 
{ 
  public static get_file_parameter_0_1 instance = new get_file_parameter_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_s, IStrategoTerm  svar_key)
  { context.push("get_file_parameter_0_1");
svar_s = get_config_0_0.instance.invoke(context, svar_key);
if (svar_s != null)
{
  svar_s = $Read$From$File_0_0.instance.invoke(context, svar_s);
  if (svar_s != null)
  {
    context.popOnSuccess();
    return svar_s;
  }
}
context.popOnFailure();
return null;}}
