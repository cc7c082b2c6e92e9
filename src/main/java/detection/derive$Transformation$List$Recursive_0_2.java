/*
 * Derives a list of transformations that turns the left list of the input pair into the right one,
 * walking both lists head by head. Alternatives are tried in order, each restarting from the saved
 * pair. Equal heads recurse on both tails at the next index path; a left head facing an empty
 * right list becomes a weighted removal; a right head facing an empty left list becomes a weighted
 * addition. Differing heads collect candidates through lifted427, lifted428 and lifted437 and keep
 * the one returned by get$Simplest_0_0. Removals and additions must pass the bound and reduce it
 * before recursing, and two empty lists end the recursion with detect.constNil0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound) {
    final ITermFactory termFactory = context.getFactory();
    // Both arguments are wrapped so that the branches and the lifted strategies share them through
    // .value. Recursive calls pass explicit new values instead of changing these references.
    final TermReference path = new TermReference(ref_path);
    final TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformationListRecursive_0_2");
    // Each branch overwrites term, so the input pair is kept here and every later branch starts
    // again from it.
    IStrategoTerm original = term;
    IStrategoTerm leftArg;
    IStrategoTerm rightArg;
    // two empty lists need no transformations
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (leftArg = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList)leftArg).isEmpty() || (rightArg = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList)rightArg).isEmpty())
    {
      // equal heads: continue with both tails at the next index
      term = original;
      IStrategoTerm sameHead = null;
      IStrategoTerm sameLeftTail = null;
      IStrategoTerm sameRightTail = null;
      IStrategoTerm sameNextPath = null;
      IStrategoTerm sameCurrentPath = null;
      // This branch needs both lists to be non-empty with matching heads; for ([a, b], [a, c]) it
      // recurses on ([b], [c]).
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm sameLeft = term.getSubterm(0);
        if(sameLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sameLeft).isEmpty())
        {
          sameHead = ((IStrategoList)sameLeft).head();
          sameLeftTail = ((IStrategoList)sameLeft).tail();
          IStrategoTerm sameRight = term.getSubterm(1);
          if(sameRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sameRight).isEmpty()
              && (((IStrategoList)sameRight).head() == sameHead || sameHead.match(((IStrategoList)sameRight).head())))
          {
            sameRightTail = ((IStrategoList)sameRight).tail();
            if(path.value != null)
            {
              sameCurrentPath = path.value;
              // The next index path is the current path extended with detect.constAbbrIndexStep0
              // and then passed through combine$Index$Step_0_0. The other branches build it the
              // same way.
              term = extend$A$Path_0_1.instance.invoke(context, sameCurrentPath, detect.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  sameNextPath = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{sameLeftTail, sameRightTail});
                  // Matching heads cost nothing, so the bound is passed on unchanged. If the tails
                  // fail, control continues to the removal branch with term reset.
                  term = invoke(context, term, sameNextPath, bound.value);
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
      // right list exhausted: remove the left head
      term = original;
      IStrategoTerm removeLeftTail = null;
      IStrategoTerm removedElement = null;
      IStrategoTerm removal = null;
      IStrategoTerm removeBound = null;
      IStrategoTerm removeTuple = null;
      IStrategoTerm removeCurrentPath = null;
      IStrategoTerm removeRest = null;
      IStrategoTerm removeSaved = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm removeLeft = term.getSubterm(0);
        if(removeLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList)removeLeft).isEmpty())
        {
          removedElement = ((IStrategoList)removeLeft).head();
          removeLeftTail = ((IStrategoList)removeLeft).tail();
          IStrategoTerm removeRight = term.getSubterm(1);
          // Removal applies only once the right list is empty; a non-empty right list skips to the
          // later branches.
          if(removeRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList)removeRight).isEmpty())
          {
            removeTuple = term;
            if(path.value != null)
            {
              removeCurrentPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, removeCurrentPath, detect.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // The removal is recorded at the advanced index path as Transformation(path,
                  // Removal(head), detect.constNil0).
                  term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{term,
                      termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{removedElement}), detect.constNil0});
                  // The weighted term, not the bare one, is what both bound strategies receive and
                  // what goes into the result list.
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    removal = term;
                    // bound$On$Weight_0_1 serves only as a check: its result is dropped, and a
                    // failure ends this branch.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if(term != null)
                    {
                      // The reduced bound returned here is the one the recursion on the remaining
                      // left elements must stay within.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                      if(term != null)
                      {
                        removeBound = term;
                        removeSaved = removeTuple;
                        term = termFactory.makeTuple(new IStrategoTerm[]{removeLeftTail, detect.constNil0});
                        // Unlike the other recursive calls, this one keeps path.value rather than
                        // the advanced path. As a result, for ([x, y], []) both removals are
                        // recorded at the same index path.
                        term = invoke(context, term, path.value, removeBound);
                        if(term != null)
                        {
                          removeRest = term;
                          term = removeSaved;
                          // checkListTail yields null when the rest is not a list, which fails the
                          // branch; otherwise the removal is prepended to the rest.
                          IStrategoList removeRestList = Term.checkListTail(removeRest);
                          if(removeRestList != null)
                          {
                            term = termFactory.makeListCons(removal, removeRestList);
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
      // left list exhausted: add the right head
      term = original;
      IStrategoTerm addRightTail = null;
      IStrategoTerm addNextPath = null;
      IStrategoTerm addedElement = null;
      IStrategoTerm addition = null;
      IStrategoTerm addBound = null;
      IStrategoTerm addTuple = null;
      IStrategoTerm addCurrentPath = null;
      IStrategoTerm addRest = null;
      IStrategoTerm addSaved = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm addLeft = term.getSubterm(0);
        if(addLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList)addLeft).isEmpty())
        {
          IStrategoTerm addRight = term.getSubterm(1);
          // Addition applies only when the left list is empty and the right one is not.
          if(addRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList)addRight).isEmpty())
          {
            addedElement = ((IStrategoList)addRight).head();
            addRightTail = ((IStrategoList)addRight).tail();
            addTuple = term;
            if(path.value != null)
            {
              addCurrentPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, addCurrentPath, detect.constAbbrIndexStep0);
              if(term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  addNextPath = term;
                  if(path.value != null)
                  {
                    // The addition is recorded at the current path.value, while the recursion
                    // below moves on to addNextPath. For path p and ([], [y, z]), y is added at p
                    // and z at the path advanced from p.
                    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{path.value,
                        termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{addedElement}), detect.constNil0});
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      addition = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if(term != null)
                      {
                        // The order is the same as for removals: the bound must first admit the
                        // addition's weight, and only then is the reduced bound passed on.
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                        if(term != null)
                        {
                          addBound = term;
                          addSaved = addTuple;
                          term = termFactory.makeTuple(new IStrategoTerm[]{detect.constNil0, addRightTail});
                          // The recursion ends at ([], []), which gives detect.constNil0, and the
                          // additions are consed onto it in order.
                          term = invoke(context, term, addNextPath, addBound);
                          if(term != null)
                          {
                            addRest = term;
                            term = addSaved;
                            IStrategoList addRestList = Term.checkListTail(addRest);
                            if(addRestList != null)
                            {
                              term = termFactory.makeListCons(addition, addRestList);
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
      // different heads: try the alternatives and keep the simplest
      term = original;
      // These references are shared with the lifted strategies. Heads, tails, indexPath and
      // consumePath are bound below. The replace, insert and delete references start empty and are
      // only handed to the lifted strategies; replaceStep is read back after lifted427 runs.
      TermReference consumePath = new TermReference();
      TermReference replaceRest = new TermReference();
      TermReference replaceBound = new TermReference();
      TermReference replaceStep = new TermReference();
      TermReference insertRest = new TermReference();
      TermReference insertBound = new TermReference();
      TermReference insertStep = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference deleteRest = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference deleteBound = new TermReference();
      TermReference deleteStep = new TermReference();
      IStrategoTerm savedTuple = null;
      IStrategoTerm currentPath = null;
      IStrategoTerm indexPathValue = null;
      // Every break out of this block lands on the failure exit after it.
      differentHeads:
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm leftList = term.getSubterm(0);
          if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
          {
            if(leftHead.value == null)
            {
              // The head and tail of both lists are bound here so the lifted strategies can read
              // them.
              leftHead.value = ((IStrategoList)leftList).head();
            }
            else if(leftHead.value != ((IStrategoList)leftList).head() && !leftHead.value.match(((IStrategoList)leftList).head()))
            {
              break differentHeads;
            }
            if(leftTail.value == null)
            {
              leftTail.value = ((IStrategoList)leftList).tail();
            }
            else if(leftTail.value != ((IStrategoList)leftList).tail() && !leftTail.value.match(((IStrategoList)leftList).tail()))
            {
              break differentHeads;
            }
            IStrategoTerm rightList = term.getSubterm(1);
            if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
            {
              if(rightHead.value == null)
              {
                rightHead.value = ((IStrategoList)rightList).head();
              }
              else if(rightHead.value != ((IStrategoList)rightList).head() && !rightHead.value.match(((IStrategoList)rightList).head()))
              {
                break differentHeads;
              }
              if(rightTail.value == null)
              {
                rightTail.value = ((IStrategoList)rightList).tail();
              }
              else if(rightTail.value != ((IStrategoList)rightList).tail() && !rightTail.value.match(((IStrategoList)rightList).tail()))
              {
                break differentHeads;
              }
              savedTuple = term;
              IStrategoTerm beforeEq = term;
              if(leftHead.value != null && rightHead.value != null)
              {
                // Equal heads belong to the first branch. If they reach here, that branch has
                // already failed, and this one fails too rather than replacing an element with
                // itself.
                term = termFactory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break differentHeads;
                }
              }
              term = beforeEq;
              term = savedTuple;
              if(path.value != null)
              {
                currentPath = path.value;
                // indexPath is built exactly as in the first branch, and consumePath then extends
                // it further with detect.constAbbrConsumeStep0.
                term = extend$A$Path_0_1.instance.invoke(context, currentPath, detect.constAbbrIndexStep0);
                if(term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    if(indexPath.value == null)
                    {
                      indexPath.value = term;
                    }
                    else if(indexPath.value != term && !indexPath.value.match(term))
                    {
                      break differentHeads;
                    }
                    if(indexPath.value != null)
                    {
                      indexPathValue = indexPath.value;
                      term = extend$A$Path_0_1.instance.invoke(context, indexPathValue, detect.constAbbrConsumeStep0);
                      if(term != null)
                      {
                        if(consumePath.value == null)
                        {
                          consumePath.value = term;
                        }
                        else if(consumePath.value != term && !consumePath.value.match(term))
                        {
                          break differentHeads;
                        }
                        // Candidates start from detect.constNil0 and go through try_1_0 with
                        // lifted427, which holds the replace references. try keeps the current
                        // term when its strategy fails, so an empty candidate list is possible.
                        term = detect.constNil0;
                        lifted427 lifted4270 = new lifted427();
                        lifted4270.leftHead = leftHead;
                        lifted4270.rightHead = rightHead;
                        lifted4270.consumePath = consumePath;
                        lifted4270.bound = bound;
                        lifted4270.leftTail = leftTail;
                        lifted4270.rightTail = rightTail;
                        lifted4270.indexPath = indexPath;
                        lifted4270.replaceRest = replaceRest;
                        lifted4270.replaceStep = replaceStep;
                        lifted4270.replaceBound = replaceBound;
                        term = try_1_0.instance.invoke(context, term, lifted4270);
                        if(term != null)
                        {
                          IStrategoTerm candidates = term;
                          IStrategoTerm singleCandidate = null;
                          singleCandidate = term;
                          IStrategoTerm candidatesTail;
                          // a single candidate of weight 1.0 needs no further alternatives
                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                              && (candidatesTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                              && ((IStrategoList)candidatesTail).isEmpty()
                              && replaceStep.value != null
                              && (term = weight_0_0.instance.invoke(context, replaceStep.value)) != null
                              && term.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal)term).realValue())
                          {
                            // The weight test overwrote term, so the single candidate is restored.
                            term = singleCandidate;
                          }
                          else
                          {
                            // Otherwise term is reset to the candidates, because a partly
                            // evaluated condition may have replaced it. Then lifted428, holding
                            // the insert references, and lifted437, holding the delete references
                            // and path, each run through try_1_0 on the list built so far.
                            term = candidates;
                            lifted428 lifted4280 = new lifted428();
                            lifted4280.rightHead = rightHead;
                            lifted4280.bound = bound;
                            lifted4280.leftHead = leftHead;
                            lifted4280.leftTail = leftTail;
                            lifted4280.rightTail = rightTail;
                            lifted4280.indexPath = indexPath;
                            lifted4280.listResult = insertRest;
                            lifted4280.derivedBound = insertBound;
                            lifted4280.weighted = insertStep;
                            term = try_1_0.instance.invoke(context, term, lifted4280);
                            if(term == null)
                            {
                              break differentHeads;
                            }
                            lifted437 lifted4370 = new lifted437();
                            lifted4370.indexPath = indexPath;
                            lifted4370.removedTerm = leftHead;
                            lifted4370.bound = bound;
                            lifted4370.leftTail = leftTail;
                            lifted4370.rightHead = rightHead;
                            lifted4370.rightTail = rightTail;
                            lifted4370.path = path;
                            lifted4370.listResult = deleteRest;
                            lifted4370.derivedBound = deleteBound;
                            lifted4370.weighted = deleteStep;
                            term = try_1_0.instance.invoke(context, term, lifted4370);
                            if(term == null)
                            {
                              break differentHeads;
                            }
                          }
                          // An empty candidate list fails here; otherwise get$Simplest_0_0 chooses
                          // the returned term from the gathered candidates.
                          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                          {
                            term = get$Simplest_0_0.instance.invoke(context, term);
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
      // Reached when no branch succeeded; popOnFailure balances the push made on entry.
      context.popOnFailure();
      return null;
    }
    // Reached only when both sides are empty lists; this is the base case for the recursive calls
    // above.
    term = detect.constNil0;
    context.popOnSuccess();
    return term;
  }
}
