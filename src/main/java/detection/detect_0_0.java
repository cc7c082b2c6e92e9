/*
 * Applies three optional steps to the input and then hands it to output_wrap, with
 * detect_options_0_0 as the extra option parser and lifted4990 as the strategy to run. The input
 * passes on unchanged after each optional step, so those steps affect only the context.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;
import org.strategoxt.stratego_lib.try_1_0;

public class detect_0_0 extends Strategy 
{ 
  public static detect_0_0 instance = new detect_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_0_0");
    TermReference v_180 = new TermReference();
    TermReference w_180 = new TermReference();
    IStrategoTerm e_181 = null;
    IStrategoTerm f_181 = null;
    IStrategoTerm g_181 = null;
    
    e_181 = term;
    term = try_1_0.instance.invoke(context, term, lifted495.instance);
    if (term != null)
    {
      // try succeeds even when lifted495 fails, and its result is dropped; the original input
      // e_181 is restored before the next step.
      term = e_181;
      f_181 = e_181;
      term = try_1_0.instance.invoke(context, term, lifted496.instance);
      if (term != null)
      {
        term = f_181;
        g_181 = f_181;
        term = try_1_0.instance.invoke(context, term, lifted497.instance);
        if (term != null)
        {
          term = g_181;
          lifted499 lifted4990 = new lifted499();
          // lifted4990 receives two fresh, empty TermReference cells, v_180 and w_180, as its
          // previous and current fields.
          lifted4990.previous = v_180;
          lifted4990.current = w_180;
          term = output_wrap_2_0.instance.invoke(context, term, detect_options_0_0.instance, lifted4990);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
