/*
 * Editor action that records the term at index 2 of its 5-tuple input, paired with detect.const39,
 * through dr_set_rule, and returns detect.constNone0. If setting the rule fails, it reports the
 * current stack frame names through report_failure. It then still returns detect.constNone0 if
 * report_failure returns.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_set_transformation_input_0_0 extends Strategy 
{ 
  public static editor_set_transformation_input_0_0 instance = new editor_set_transformation_input_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("editor_set_transformation_input_0_0");
    IStrategoTerm y_177 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      y_177 = term.getSubterm(2);
      IStrategoTerm term193 = term;
      IStrategoTerm z_177 = null;
      IStrategoTerm c_178 = null;
      IStrategoTerm d_178 = null;
      IStrategoTerm f_178 = null;
      IStrategoTerm g_178 = null;
      IStrategoTerm h_178 = null;
      z_177 = term;
      f_178 = term;
      c_178 = detect.const38;
      g_178 = f_178;
      d_178 = detect.constCons8;
      h_178 = g_178;
      // Store the current AST as the transformation input
      term = factory.makeTuple(new IStrategoTerm[] {detect.const39, y_177});
      // The whole 5-tuple is the current term for dr_set_rule; its result is discarded once it
      // succeeds.
      term = dr_set_rule_0_3.instance.invoke(context, h_178, c_178, d_178, term);
      if (term != null)
      {
        term = z_177;
        term = detect.constNone0;
        context.popOnSuccess();
        return term;
      }
      // This point is reached only when dr_set_rule failed; the original tuple is restored and
      // captured in a_178 as the failure detail.
      term = term193;
      TermReference a_178 = new TermReference();
      if (a_178.value == null)
      {
        a_178.value = term;
      }
      else if (a_178.value != term && !a_178.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted488 lifted4880 = new lifted488();
        lifted4880.detail = a_178;
        term = report_failure_1_0.instance.invoke(context, term, lifted4880);
        if (term != null)
        {
          // Returning detect.constNone0 after a reported failure gives the action the same result
          // as on success.
          term = detect.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
