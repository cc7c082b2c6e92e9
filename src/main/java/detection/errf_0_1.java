/*
 * Passes s and msg to the library err strategy and discards its result. It then pops the frame as
 * a failure and returns null, so every call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  s, IStrategoTerm  msg)
  { context.push("errf_0_1");
s = err_0_1.instance.invoke(context, s, msg);
context.popOnFailure();
return null;
}}
