/*
 * Merges index steps in a path term. An APath is rewritten through its inner path, and a chain of
 * Step terms is followed down its tail. A final Step pairing two AbbrIndexStep terms becomes one
 * AbbrIndexStep holding the sum of their indices. The rules are tried in order on the same input,
 * the method returns null when none applies, and at most one merge happens per call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    IStrategoConstructor constructor = null;
    // Every return path below pairs this push with popOnSuccess or popOnFailure, which keeps the
    // context's trace balanced.
    context.push("combineIndexStepF_0_0");
    if ((term.getTermType() == IStrategoTerm.APPL ))
    {

      constructor = ((IStrategoAppl)term).getConstructor();

    }


    if ((constructor == detect._consAPath_1 ))
    {
      IStrategoTerm path = term.getSubterm(0);

      // If the inner path has nothing to merge, the whole call fails: term is reset below, but the
      // constructor is still APath, so neither Step rule can match.
      term = invoke(context, path);
      if (term != null)
      {

        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }

      term = original;
    }


    // Recurse into the tail of a chain of steps
    if ((constructor == detect._consStep_2 ))
    {
      IStrategoTerm head = term.getSubterm(0);

      IStrategoTerm rest = term.getSubterm(1);

      if (((rest.getTermType() == IStrategoTerm.APPL ) && (detect._consStep_2 == ((IStrategoAppl)rest).getConstructor())))
      {

        IStrategoTerm restHead = rest.getSubterm(0);

        IStrategoTerm restTail = rest.getSubterm(1);

        // Rebuilds the tail Step from its parts and recurses on it, so only a chain that ends in a
        // mergeable pair succeeds.
        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{restHead, restTail});
        term = invoke(context, term);
        if (term != null)
        {

          term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{head, term});
          context.popOnSuccess();
          return term;
        }

      }

      term = original;
    }


    // Merge two adjacent index steps by adding their indices
    if ((constructor == detect._consStep_2 ))
    {
      IStrategoTerm left = term.getSubterm(0);

      if (((left.getTermType() == IStrategoTerm.APPL ) && (detect._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())))
      {

        IStrategoTerm leftIndex = left.getSubterm(0);

        IStrategoTerm right = term.getSubterm(1);

        if (((right.getTermType() == IStrategoTerm.APPL ) && (detect._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())))
        {

          IStrategoTerm rightIndex = right.getSubterm(0);

          // For Step(AbbrIndexStep(1), AbbrIndexStep(2)), add_0_0 gets the tuple (1, 2) and the
          // result is AbbrIndexStep(3); a Step whose right side is itself a Step is rejected by
          // the check above, which is why the previous rule walks the chain first.
          term = termFactory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
          term = add_0_0.instance.invoke(context, term);
          if (term != null)
          {

            term = termFactory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{term});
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
