/*
 * Acts as a guard that answers its input unchanged. It succeeds only when the input is a
 * Transformation application whose second child is an Addition, that Addition's child matches
 * g_159, and lastIndexDifference succeeds on the pair of e_159 and the Transformation's first
 * child. Any other input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm e_159, IStrategoTerm g_159) {
    ITermFactory tf = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm h_159 = null;
    IStrategoTerm i_159 = null;

    i_159 = original;
    if(original.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)original).getConstructor();
      if(cons == detect._consTransformation_3)
      {
        h_159 = original.getSubterm(0);
        IStrategoTerm o_159 = original.getSubterm(1);
        if(o_159.getTermType() == IStrategoTerm.APPL)
        {
          IStrategoConstructor cons0 = ((IStrategoAppl)o_159).getConstructor();
          if(cons0 == detect._consAddition_1)
          {
            IStrategoTerm term = o_159.getSubterm(0);
            // Reference equality is tried before the structural match as a quick path.
            if(term == g_159 || g_159.match(term))
            {
              term = tf.makeTuple(e_159, h_159);
              // Only success matters here: the tuple's rewrite is discarded and i_159, the
              // original term, is returned.
              term = last$Index$Difference_0_0.instance.invoke(context, term);
              if(term != null){
                term = i_159;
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
