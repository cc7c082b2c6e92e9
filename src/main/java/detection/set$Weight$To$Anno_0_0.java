/*
 * Prepends a Weight annotation to the third child of a Transformation term. compute$Weight_0_0
 * runs on the whole term, and its result u_80 is wrapped as Weight(u_80) and consed onto the front
 * of the third child, which must be a list. The first two children are kept. Terms of another
 * shape, a failed weight computation or a non-list third child give null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    ITermFactory tf = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm q_80 = null;
    IStrategoTerm r_80 = null;
    IStrategoTerm t_80 = null;
    IStrategoTerm u_80 = null;

    if(original.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)original).getConstructor();
      if(cons == detect._consTransformation_3)
      {
        q_80 = original.getSubterm(0);
        r_80 = original.getSubterm(1);
        t_80 = original.getSubterm(2);
        // This runs before the list check, so a weight is computed even when the third child then
        // turns out not to be a list.
        IStrategoTerm term = compute$Weight_0_0.instance.invoke(context, original);
        if(term != null)
        {
          u_80 = term;
          term = original;
          IStrategoList list = Term.checkListTail(t_80);
          if(list != null)
          {
            // Example: Transformation(a, b, [x]) with computed weight w becomes Transformation(a,
            // b, [Weight(w), x]); an existing Weight entry is kept, so repeated calls stack them.
            term = tf.makeAppl(detect._consTransformation_3, q_80, r_80, tf.makeListCons(tf.makeAppl(detect._consWeight_1, u_80), list));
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
