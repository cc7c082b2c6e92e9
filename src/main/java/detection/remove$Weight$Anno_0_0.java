/*
 * Filters the third child of a Transformation term with lifted511 and rebuilds the term as
 * Transformation(b_81, d_81, filtered), keeping the first two children. Any other term fails. When
 * the filter itself fails, the current stack frame names are fetched and passed to
 * report_failure_1_0 with lifted131, which carries the whole term as detail. That path leaves h_81
 * unset, so the strategy still returns null after reporting.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    ITermFactory tf = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm b_81 = null;
    IStrategoTerm d_81 = null;
    IStrategoTerm e_81 = null;
    IStrategoTerm h_81 = null;

    if(original.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)original).getConstructor();
      if(cons == detect._consTransformation_3)
      {
        b_81 = original.getSubterm(0);
        d_81 = original.getSubterm(1);
        e_81 = original.getSubterm(2);
        IStrategoTerm r_174 = original;
        // Example: for Transformation(a, b, [x, y]), if lifted511 succeeds on y only, the result
        // is Transformation(a, b, [y]).
        IStrategoTerm term = filter_1_0.instance.invoke(context, e_81, lifted511.instance);
        if(term == null)
        {
          IStrategoTerm t_81 = null;
          t_81 = r_174;
          // The reference was just created, so it is bound here to the whole Transformation that
          // is used as the report detail.
          TermReference i_81 = new TermReference();
          if(i_81.value == null)
            i_81.value = t_81;
          else
            if(i_81.value != t_81 && !i_81.value.match(t_81))
              {
                context.popOnFailure();
                return null;
              }

          // The frame names become the current term handed to report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t_81, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null){
            context.popOnFailure();
            return null;
          }

          IStrategoTerm u_81 = null;
          u_81 = term;
          lifted131 lifted1310 = new lifted131();
          lifted1310.detail = i_81;
          term = report_failure_1_0.instance.invoke(context, u_81, lifted1310);
          if(term == null){
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          h_81 = term;
        }
        // Only the success branch of the filter sets h_81.
        if(h_81 != null)
        {
          context.popOnSuccess();
          return tf.makeAppl(detect._consTransformation_3, b_81, d_81, h_81);
        }
      }
    }
    context.popOnFailure();
    return null;
  }

 }
