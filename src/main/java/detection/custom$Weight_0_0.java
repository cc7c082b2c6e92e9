/*
 * Gives a special weight only to a Transformation whose change is a Removal of a Type; any other
 * input fails, so compute$Weight_0_0 then falls back to the default weight. The default weight of
 * the same term is multiplied by const20, and then by the result of power_0_1 applied to the
 * removed node's relative size with const21 as its argument.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("customWeight_0_0");
    if (((term.getTermType() == IStrategoTerm.APPL ) && (detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())))
    {

      IStrategoTerm change = term.getSubterm(1);

      if (((change.getTermType() == IStrategoTerm.APPL ) && (detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())))
      {

        IStrategoTerm removed = change.getSubterm(0);

        // Removing a whole type is additionally weighted by its relative size
        if (((removed.getTermType() == IStrategoTerm.APPL ) && (detect._consType_2 == ((IStrategoAppl)removed).getConstructor())))
        {

          // The same term reaches default$Weight_0_0's Removal rule, so the final value is that
          // weight times const20 times the powered relative size; any step returning null makes
          // this whole strategy fail.
          term = default$Weight_0_0.instance.invoke(context, term);
          if (term != null)
          {

            term = termFactory.makeTuple(new IStrategoTerm[]{term, detect.const20});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {

              IStrategoTerm baseWeight = term;
              // The relative size is taken of the removed Type node, not of the whole
              // Transformation.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if (term != null)
              {

                IStrategoTerm relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, detect.const21);
                if (term != null)
                {

                  term = termFactory.makeTuple(new IStrategoTerm[]{baseWeight, term});
                  term = mul_0_0.instance.invoke(context, term);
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
