/*
 * Keeps a global counter and prints an indicator each time the counter passes the limit given as
 * the term argument, then returns the input term unchanged. The counter is read and written
 * through the counter strategies. If it is unset, it is seeded with detect.const2. It is
 * incremented while it is not greater than the limit, and reset to detect.const2 after
 * detect.const13 is printed. If any update step fails, the current stack frame names go to
 * report_failure with a handler holding the original term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_71) {
    ITermFactory termFactory = context.getFactory();
    // Each return below pops this frame, with popOnSuccess or popOnFailure matching the outcome.
    context.push("progressIndicator_0_1");
    IStrategoTerm w_71 = null;
    IStrategoTerm x_71 = null;
    x_71 = term;
    
    IStrategoTerm originalTerm = term;
    // The counter getter is invoked on detect.const2, and its result, not the input, is the
    // counter value, so the input is kept in x_71 for the return.
    term = detect.const2;
    
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    updateCounter:
    {
      // Initialise the counter when it has not been set yet
      if (term == null)
      {
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, detect.const2);
        if (term == null)
        {
          break updateCounter;
        }
      }
      w_71 = term;
      IStrategoTerm y_71 = null;
      y_71 = term;
      term = termFactory.makeTuple(w_71, v_71);
      // gt succeeds only when the counter is greater than the limit. With limit 3, a counter of 4
      // prints and resets, while a counter of 3 fails here and becomes 4.
      term = gt_0_0.instance.invoke(context, term);
    
      if (term == null)
      {
      
      term = inc_0_0.instance.invoke(context, w_71);
      if (term == null)
      {
        break updateCounter;
      }
      }
      else
      {
      // Counter passed the limit: print the indicator and reset the counter
      term = y_71;
      term = fprint_0_0.instance.invoke(context, detect.const13);
      if (term == null)
      {
        break updateCounter;
      }
      term = detect.const2;
      }
    
      term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
      if (term == null)
      {
        break updateCounter;
      }
    term = x_71;
    context.popOnSuccess();
    return term;
    }
    term = originalTerm;
    TermReference z_71 = new TermReference();
    if (z_71.value == null) {
      z_71.value = term;
    } else {
      if(z_71.value != term && !z_71.value.match(term)) {
        context.popOnFailure();
        return null;
      }
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted88 frameHandler = new lifted88();frameHandler.detail = z_71;term = report_failure_1_0.instance.invoke(context, term, frameHandler);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = x_71;
    context.popOnSuccess();
    return term;
  }
}
