/*
 * Derives the transformation list between the two terms of a pair (l_170, j_170). It counts the
 * nodes of j_170 with nr$Nodes and stores that count, paired with detect.const34, through
 * dr_set_rule. It then computes a weight bound for the whole pair and passes the pair, the start
 * path detect.constAPath0 and the bound to derive$Transformation_0_2. The resulting list goes in
 * order through chop$All$A$Paths, advance$Transformations (given l_170) and a top-down
 * TryRemovalToRegularRemoval pass. A failure at any step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm j_170 = null;
    IStrategoTerm k_170 = null;
    IStrategoTerm l_170 = null;
    IStrategoTerm n_170 = null;
    IStrategoTerm p_170 = null;
    IStrategoTerm q_170 = null;
    IStrategoTerm t_170 = null;
    IStrategoTerm u_170 = null;
    IStrategoTerm v_170 = null;
    IStrategoTerm w_170 = null;
    IStrategoTerm y_170 = null;
    IStrategoTerm f_171 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      l_170 = term.getSubterm(0);
      j_170 = term.getSubterm(1);
      // n_170 keeps the whole pair, because get$Weight$Bound and derive$Transformation_0_2 both
      // work on the pair rather than on either term.
      n_170 = term;
      term = nr$Nodes_0_0.instance.invoke(context, j_170);
      if (term != null)
      {
        k_170 = term;
        t_170 = term;
        p_170 = detect.const33;
        u_170 = t_170;
        q_170 = detect.constCons8;
        v_170 = u_170;
        // Record the node count as a dynamic rule
        term = factory.makeTuple(new IStrategoTerm[] {detect.const34, k_170});
        term = dr_set_rule_0_3.instance.invoke(context, v_170, p_170, q_170, term);
        if (term != null)
        {
          y_170 = n_170;
          w_170 = detect.constAPath0;
          term = y_170;
          f_171 = y_170;
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // f_171 is the pair, w_170 the start path, and term the weight bound that
            // get$Weight$Bound returned.
            term = derive$Transformation_0_2.instance.invoke(context, f_171, w_170, term);
            if (term != null)
            {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = advance$Transformations_0_1.instance.invoke(context, term, l_170);
                if (term != null)
                {
                  // topdown applies TryRemovalToRegularRemoval to each node before its children
                  // and fails if that strategy fails at any node.
                  term = topdown_1_0.instance.invoke(context, term, TryRemovalToRegularRemoval.instance);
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
      }
    }
    context.popOnFailure();
    return null;
  }
}
