/*
 * Gathers candidate transformations for a term k_171 at path i_171 under bound j_171, then reduces
 * them to a single result. Four generators, held in lifted closures that read i_171 (and, in three
 * of them, j_171) through TermReference cells, are each run by add$If$Successful on a list that
 * starts as []. If the final list is non-empty, get$Simplest is applied to it; when that fails,
 * errf is called on the list with detect.const35. The chosen term is returned through
 * progress$Indicator with detect.const36.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_i_171, IStrategoTerm ref_j_171)
  {
    // The parameters are wrapped in TermReference cells because the lifted closures receive them
    // as fields.
    TermReference i_171 = new TermReference(ref_i_171);
    TermReference j_171 = new TermReference(ref_j_171);
    context.push("deriveTransformation_0_2");
    IStrategoTerm k_171 = null;
    IStrategoTerm o_171 = null;
    
    k_171 = term;
    // Collect the candidate transformations, starting from the empty list
    term = detect.constNil0;
    lifted389 lifted3890 = new lifted389();
    lifted3890.i_171 = i_171;
    term = add$If$Successful_1_1.instance.invoke(context, term, lifted3890, k_171);
    if (term != null)
    {
      lifted391 lifted3910 = new lifted391();
      lifted3910.i_171 = i_171;
      lifted3910.j_171 = j_171;
      term = add$If$Successful_1_1.instance.invoke(context, term, lifted3910, k_171);
      if (term != null)
      {
        lifted392 lifted3920 = new lifted392();
        lifted3920.i_171 = i_171;
        lifted3920.j_171 = j_171;
        term = add$If$Successful_1_1.instance.invoke(context, term, lifted3920, k_171);
        if (term != null)
        {
          lifted394 lifted3940 = new lifted394();
          lifted3940.i_171 = i_171;
          lifted3940.j_171 = j_171;
          term = add$If$Successful_1_1.instance.invoke(context, term, lifted3940, k_171);
          // An empty candidate list, or a result that is not a list, makes the whole strategy
          // fail.
          if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            // map with the identity strategy leaves the list unchanged; it succeeds only on a
            // proper list.
            term = map_1_0.instance.invoke(context, term, _Id.instance);
            if (term != null)
            {
              IStrategoTerm term176 = term;
              term = get$Simplest_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = term176;
                IStrategoTerm m_171 = null;
                m_171 = term;
                // If errf fails the strategy returns null; if errf succeeds, its result takes the
                // place of get$Simplest's result.
                term = errf_0_1.instance.invoke(context, m_171, detect.const35);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              o_171 = term;
              term = progress$Indicator_0_1.instance.invoke(context, o_171, detect.const36);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
