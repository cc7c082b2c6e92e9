/*
 * Derives the changes between two terms that share a constructor, by comparing their arguments
 * pairwise. The input is a pair whose sides must have the same constructor name and the same
 * argument count. The two sides must differ, and the left side must not be a list, string, real or
 * integer. The path is extended with a forward step naming the constructor. Both argument lists
 * are zipped with lifted425, which receives that extended path and the bound through its fields,
 * and the per-argument results are concatenated into one list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_bound) {
    final ITermFactory termFactory = context.getFactory();
    // Wrapping bound in a TermReference lets it be handed to lifted425 through a field.
    final TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    TermReference consPath = new TermReference();
    IStrategoTerm leftLength = null;
    IStrategoTerm basePath = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      IStrategoTerm leftTerm = term.getSubterm(0);
      left = leftTerm;
      // The left side's constructor and arguments are fetched first. The right side's constructor
      // is compared by identity, then by structural match, so Plus(a, b) against Minus(a, b) fails
      // here.
      constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      IStrategoTerm rightTerm = term.getSubterm(1);
      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
      if((rightConstructor == constructor || constructor.match(rightConstructor)))
      {
        rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
        // eq_0_0 replaces term with its result, so the pair is kept in order to restore it. When
        // eq succeeds both sides are identical, and control drops to the failure exit.
        IStrategoTerm pair = term;
        term = eq_0_0.instance.invoke(context, term);
        // only terms that differ are compared argument by argument
        if(term == null)
        {
          term = pair;
          term = length_0_0.instance.invoke(context, leftArgs);
          if(term != null)
          {
            leftLength = term;
            term = length_0_0.instance.invoke(context, rightArgs);
            if(term != null)
            {
              // Constructor names alone can agree across arities, so the two argument counts are
              // paired and must be equal: f(a, b) against f(a) fails here.
              term = termFactory.makeTuple(new IStrategoTerm[]{leftLength, term});
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = left;
                // lists and primitive values are not handled here
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = left;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = left;
                    term = is_real_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = is_int_0_0.instance.invoke(context, left);
                      if(term == null)
                      {
                        term = left;
                        basePath = path;
                        // The step is ConsAbbrFwdStep(ConsNameTest(constructor)), appended to the
                        // incoming path by extend$A$Path_0_1. The result is the path that
                        // lifted425 receives through consPath.
                        term = termFactory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consNameTest_1, new IStrategoTerm[]{constructor})});
                        term = extend$A$Path_0_1.instance.invoke(context, basePath, term);
                        if(term != null)
                        {
                          if(consPath.value == null)
                          {
                            consPath.value = term;
                          }
                          else if(consPath.value != term && !consPath.value.match(term))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          term = termFactory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                          lifted425 lifted4250 = new lifted425();
                          lifted4250.u_172 = consPath;
                          lifted4250.m_172 = bound;
                          // zip_1_0 pairs the arguments by position and passes each pair to
                          // lifted425. For example, (Plus(1, x), Plus(2, x)) gives the pairs (1,
                          // 2) and (x, x). A failure on any pair fails the zip and with it this
                          // strategy.
                          term = zip_1_0.instance.invoke(context, term, lifted4250);
                          if(term != null)
                          {
                            // concat turns the list of per-argument lists into one flat list.
                            term = concat_0_0.instance.invoke(context, term);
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
                }
              }
            }
          }
        }
      }
    }
    // Every failed check ends here, and popOnFailure balances the push made on entry.
    context.popOnFailure();
    return null;
  }
}
