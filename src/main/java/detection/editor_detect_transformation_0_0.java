/*
 * Editor action that derives the transformations between two converted terms and returns them as
 * pretty-printed text with an output file name. From a 5-tuple it reads the term at index 2 and
 * the path at index 3. The result of $Editor$Transformation$Input, or the term at index 2 if that
 * fails, is converted with wdldm2m3, and so is the term at index 2; the pair goes to
 * derive$Transformation_0_0. The annotation-free result is wrapped as TransformationList, boxed
 * with four pretty-print tables and rendered to text, with debug output after each stage. Success
 * yields (file name, text).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.guarantee_extension_0_1;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("editor_detect_transformation_0_0");
    IStrategoTerm v_178 = null;
    IStrategoTerm w_178 = null;
    IStrategoTerm x_178 = null;
    IStrategoTerm z_178 = null;
    IStrategoTerm b_179 = null;
    IStrategoTerm c_179 = null;
    IStrategoTerm d_179 = null;
    IStrategoTerm f_179 = null;
    IStrategoTerm i_179 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Only index 2 (w_178) and index 3 (c_179) are read; the other three elements of the tuple
      // are ignored.
      w_178 = term.getSubterm(2);
      c_179 = term.getSubterm(3);
      f_179 = term;
      // Use the stored transformation input if there is one, else the current AST
      term = $Editor$Transformation$Input_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = w_178;
      }
      v_178 = term;
      term = f_179;
      i_179 = f_179;
      IStrategoTerm term195 = term;
      IStrategoTerm m_179 = null;
      IStrategoTerm n_179 = null;
      IStrategoTerm o_179 = null;
      IStrategoTerm p_179 = null;
      IStrategoTerm w_179 = null;
      IStrategoTerm y_179 = null;
      // Both sides go through the same wdldm2m3 conversion and are paired as (converted input,
      // converted current term), the order derive$Transformation_0_0 takes them in.
      term = wdldm2m3_0_0.instance.invoke(context, v_178);
      l1:
      {
        if (term != null)
        {
          x_178 = term;
          term = wdldm2m3_0_0.instance.invoke(context, w_178);
          if (term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[] {x_178, term});
            term = derive$Transformation_0_0.instance.invoke(context, term);
            if (term != null)
            {
              z_178 = term;
              // remove$Weight$Annos runs on the derived list before it is wrapped, so the printed
              // output carries no weight annotations.
              term = remove$Weight$Annos_0_0.instance.invoke(context, z_178);
              if (term != null)
              {
                term = factory.makeAppl(detect._consTransformationList_1, new IStrategoTerm[] {term});
                term = debug_1_0.instance.invoke(context, term, lifted489.instance);
                if (term != null)
                {
                  m_179 = term;
                  n_179 = detect.constM3PpAterm;
                  o_179 = detect.constM3CustomPpAterm;
                  p_179 = detect.constMmtPpAterm;
                  // The four pretty-print tables are passed to ast2abox as one list, in this
                  // order.
                  term = factory.makeListCons(n_179, factory.makeListCons(o_179, factory.makeListCons(p_179, factory.makeListCons(detect.constMmtCustomPpAterm, (IStrategoList)detect.constNil0))));
                  term = ast2abox_0_1.instance.invoke(context, m_179, term);
                  if (term != null)
                  {
                    term = debug_1_0.instance.invoke(context, term, lifted490.instance);
                    if (term != null)
                    {
                      w_179 = term;
                      // abox2text renders the box with detect.const43 as its argument, and the
                      // text then goes through bottomup, which applies lifted492 to children
                      // before parents.
                      term = abox2text_0_1.instance.invoke(context, w_179, detect.const43);
                      if (term != null)
                      {
                        term = debug_1_0.instance.invoke(context, term, lifted491.instance);
                        if (term != null)
                        {
                          term = bottomup_1_0.instance.invoke(context, term, lifted492.instance);
                          if (term != null)
                          {
                            b_179 = term;
                            y_179 = c_179;
                            // guarantee_extension gives the path c_179 the extension
                            // detect.const45, and the result becomes the output file name.
                            term = guarantee_extension_0_1.instance.invoke(context, y_179, detect.const45);
                            if (term != null)
                            {
                              d_179 = term;
                              // break l1 skips the failure handling. This is the only path on
                              // which both d_179 and b_179 are set.
                              break l1;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // On failure, report the stack trace and exit
        term = term195;
        TermReference e_179 = new TermReference();
        if (e_179.value == null)
        {
          e_179.value = term;
        }
        else if (e_179.value != term && !e_179.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        // The frame names of the current stack are handed to report_failure, together with e_179,
        // which holds the original 5-tuple, as the detail.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted493 lifted4930 = new lifted493();
        lifted4930.detail = e_179;
        term = report_failure_1_0.instance.invoke(context, term, lifted4930);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = i_179;
      // On the failure path both results stay null, so if report_failure returns, the strategy
      // still fails.
      if (d_179 != null && b_179 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[] {d_179, b_179});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
