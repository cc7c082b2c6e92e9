/*
 * Editor action that converts the term at index 2 of a 5-tuple with wdldm2m3 and returns it
 * together with an output file name. The name is the path at index 3 with extension
 * detect.const47, made by guarantee_extension. If either step fails, the current stack frame names
 * are reported through report_failure with the original tuple as detail. Success yields (file
 * name, converted term).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm h_180 = null;
    IStrategoTerm i_180 = null;
    IStrategoTerm j_180 = null;
    IStrategoTerm k_180 = null;
    IStrategoTerm m_180 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Only index 2 (the term to convert) and index 3 (the path) are read; the other elements are
      // ignored.
      h_180 = term.getSubterm(2);
      j_180 = term.getSubterm(3);
      m_180 = term;
      IStrategoTerm term197 = term;
      IStrategoTerm o_180 = null;
      term = wdldm2m3_0_0.instance.invoke(context, h_180);
      l1:
      {
        if (term != null)
        {
          i_180 = term;
          o_180 = j_180;
          // The path is processed only after wdldm2m3 succeeds, so a failed conversion never
          // produces a file name.
          term = guarantee_extension_0_1.instance.invoke(context, o_180, detect.const47);
          if (term != null)
          {
            k_180 = term;
            break l1;
          }
        }
        // On failure, report the stack trace and exit
        term = term197;
        TermReference l_180 = new TermReference();
        if (l_180.value == null)
        {
          l_180.value = term;
        }
        else if (l_180.value != term && !l_180.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        // l_180 holds the original 5-tuple and is passed to report_failure as the detail, while
        // the stack frame names become its input.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted494 lifted4940 = new lifted494();
        lifted4940.detail = l_180;
        term = report_failure_1_0.instance.invoke(context, term, lifted4940);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = m_180;
      // Both values are set only when break l1 is reached, so if report_failure returns, the
      // strategy still fails.
      if (k_180 != null && i_180 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[] {k_180, i_180});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
