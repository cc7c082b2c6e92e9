/*
 * Compares two paths given as a pair and returns the pair of indices at their ends. It first
 * unwraps APath on both sides. It then keeps dropping a leading step while both sides share it and
 * each still has another Step after it. It stops when both sides are a Step of
 * AbbrFwdStep(ListTest) with an AbbrIndexStep. Each alternative restarts from the saved input
 * after a failure, and the last alternative fails the whole call on any mismatch.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 

  public static last$Index$Difference_0_0 instance;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("lastIndexDifference_0_0");
    IStrategoTerm t_134 = null;
    // t_134 keeps the input pair so each later alternative can restart from it, including after a
    // failed recursive call.
    t_134 = term;
    // (APath(p1), APath(p2)): recurse on the inner paths
    IStrategoTerm i_94 = null;
    IStrategoTerm j_94 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && 2 == term.getSubtermCount()) { 
      IStrategoTerm leftPath = t_134.getSubterm(0);
      if(leftPath.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)leftPath).getConstructor()) { 
        i_94 = leftPath.getSubterm(0);
        IStrategoTerm rightPath = t_134.getSubterm(1);
        if(rightPath.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)rightPath).getConstructor()) { 
          j_94 = rightPath.getSubterm(0);
          term = termFactory.makeTuple(new IStrategoTerm[] { i_94, j_94 });
          // If recursion on the unwrapped paths fails, control falls through. The later
          // alternatives then fail too, because APath is not Step.
          term = last$Index$Difference_0_0.instance.invoke(context, term);
          if(term != null) 
          { 
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = t_134;
    // (Step(s, rest1), Step(s, rest2)): drop the common first step and recurse
    IStrategoTerm b_96 = null;
    IStrategoTerm c_96 = null;
    IStrategoTerm d_96 = null;
    IStrategoTerm e_96 = null;
    IStrategoTerm f_96 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && 2 == term.getSubtermCount()) { 
      IStrategoTerm leftStep = t_134.getSubterm(0);
      if(leftStep.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)leftStep).getConstructor()) { 
        b_96 = leftStep.getSubterm(0);
        IStrategoTerm leftRest = leftStep.getSubterm(1);
        if(leftRest.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)leftRest).getConstructor()) { 
          c_96 = leftRest.getSubterm(0);
          d_96 = leftRest.getSubterm(1);
          IStrategoTerm rightStep = t_134.getSubterm(1);
          // First steps are compared by identity or structural match. Differing first steps skip
          // to the final alternative, which needs both sides to already be index steps.
          if(rightStep.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)rightStep).getConstructor() && (rightStep.getSubterm(0) == b_96 || b_96.match(rightStep.getSubterm(0)))) { 
            IStrategoTerm rightRest = rightStep.getSubterm(1);
            // Both rests must themselves be Step nodes, so a step is stripped only while another
            // Step follows on each side. A rest that is the AbbrIndexStep part is left to the
            // final alternative.
            if(rightRest.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)rightRest).getConstructor()) { 
              e_96 = rightRest.getSubterm(0);
              f_96 = rightRest.getSubterm(1);
              term = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[] { c_96, d_96 }), termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[] { e_96, f_96 }) });
              // Example: (Step(x, Step(AbbrFwdStep(ListTest), AbbrIndexStep(2))), Step(x,
              // Step(AbbrFwdStep(ListTest), AbbrIndexStep(5)))) recurses on the two inner Steps.
              // The final alternative then turns that pair into (2, 5).
              term = last$Index$Difference_0_0.instance.invoke(context, term);
              if(term != null) 
              { 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = t_134;
    // Both sides are list-test steps with an index: yield the two indices
    IStrategoTerm g_97 = null;
    IStrategoTerm h_97 = null;
    // No alternative follows, so any mismatch from here on fails the whole strategy.
    if(term.getTermType() != IStrategoTerm.TUPLE || 2 != term.getSubtermCount())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm leftIndexStep = term.getSubterm(0);
    if(leftIndexStep.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)leftIndexStep).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = leftIndexStep.getSubterm(0);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = leftIndexStep.getSubterm(1);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    g_97 = term.getSubterm(0);
    IStrategoTerm rightIndexStep = t_134.getSubterm(1);
    if(rightIndexStep.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl)rightIndexStep).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = rightIndexStep.getSubterm(0);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAbbrFwdStep_1 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consListTest_0 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    term = rightIndexStep.getSubterm(1);
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    h_97 = term.getSubterm(0);
    // Both indices are returned as found, left first, without comparing them.
    term = termFactory.makeTuple(new IStrategoTerm[] { g_97, h_97 });
    context.popOnSuccess();
    return term;
  }
  
  public last$Index$Difference_0_0() { 
  }




   static { 
    instance = new last$Index$Difference_0_0();
  }
  



}
