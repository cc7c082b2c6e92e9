/*
 * Computes the default weight of a list or of a Transformation term. The empty list weighs
 * const22. A non-empty list weighs weight_0_0 of its head times compute$Weight_0_0 of its tail, so
 * the recursion runs down the list and ends at const22. For a Transformation, the second child
 * selects the rule: Removal, Addition and Substitution each multiply their own factor by power_0_1
 * of the changed node's relative size. Anything else fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    IStrategoConstructor constructor = null;
    context.push("defaultWeight_0_0");
    // Base case of the list recursion below: the weight of [] is const22 itself.
    if (((term.getTermType() == IStrategoTerm.LIST ) && (((IStrategoList)term).isEmpty())))
    {
      term = detect.const22;
      context.popOnSuccess();
      return term;
    }


    // The weight of a list is the product of the weights of its elements
    if (((term.getTermType() == IStrategoTerm.LIST ) && (!((IStrategoList)term).isEmpty())))
    {

      IStrategoTerm head = ((IStrategoList)term).head();

      IStrategoTerm tail = ((IStrategoList)term).tail();

      term = weight_0_0.instance.invoke(context, head);
      if (term != null)
      {

        IStrategoTerm headWeight = term;
        // The tail goes through compute$Weight_0_0 rather than this method, so each suffix first
        // gets a custom weight attempt; a list is not an APPL, so that attempt fails and this
        // method handles it. For [a, b] the result is weight(a) × (weight(b) × const22).
        term = compute$Weight_0_0.instance.invoke(context, tail);
        if (term != null)
        {

          term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term != null)
          {

            context.popOnSuccess();
            return term;
          }

        }

      }

      // Restores the input after a failed list step; constructor stays null for lists, so no later
      // rule can match and the call fails.
      term = original;
    }


    if ((term.getTermType() == IStrategoTerm.APPL ))
    {

      constructor = ((IStrategoAppl)term).getConstructor();

    }


    if ((constructor == detect._consTransformation_3 ))
    {
      IStrategoTerm change = term.getSubterm(1);
      if (((change.getTermType() == IStrategoTerm.APPL ) && (detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())))
      {

        IStrategoTerm removed = change.getSubterm(0);

        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
        if (term != null)
        {

          IStrategoTerm relativeSize = term;
          // Removal and Addition both pass const23 to power_0_1 but differ in the factor: const24
          // here, const25 for Addition.
          term = power_0_1.instance.invoke(context, relativeSize, detect.const23);
          if (term != null)
          {

            term = termFactory.makeTuple(new IStrategoTerm[]{detect.const24, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {

              context.popOnSuccess();
              return term;
            }

          }

        }

      }

      term = original;
    }


    if ((constructor == detect._consTransformation_3 ))
    {
      IStrategoTerm change = term.getSubterm(1);
      if (((change.getTermType() == IStrategoTerm.APPL ) && (detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())))
      {

        IStrategoTerm added = change.getSubterm(0);

        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);
        if (term != null)
        {

          IStrategoTerm relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, detect.const23);
          if (term != null)
          {

            term = termFactory.makeTuple(new IStrategoTerm[]{detect.const25, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {

              context.popOnSuccess();
              return term;
            }

          }

        }

      }

      term = original;
    }


    if ((constructor == detect._consTransformation_3 ))
    {
      IStrategoTerm change = term.getSubterm(1);
      if (((change.getTermType() == IStrategoTerm.APPL ) && (detect._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())))
      {

        IStrategoTerm substituted = change.getSubterm(0);

        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);
        if (term != null)
        {

          IStrategoTerm relativeSize = term;
          // Substitution uses its own pair, const26 for the power argument and const27 as the
          // factor; this last rule does not reset term, since only the failure exit follows.
          term = power_0_1.instance.invoke(context, relativeSize, detect.const26);
          if (term != null)
          {

            term = termFactory.makeTuple(new IStrategoTerm[]{detect.const27, term});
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


    context.popOnFailure();
    return null;
  }
}
