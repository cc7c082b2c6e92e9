/*
 * Rewrites a list of Transformation terms by merging its head with a matching later entry into one
 * Move transformation. It tries an Addition-headed alternative first and a Removal-headed one
 * second. Each alternative binds the head's locator and value into TermReference cells. It hands
 * those cells to a strategy object given to getfirst, which finds a partner Transformation in the
 * tail, and then to a second strategy object given to filter, which builds the rest of the list.
 * The result is the new Move transformation consed onto that filtered tail, and every return path
 * pops the frame pushed at the start.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
  
  /**
   * Shared instance through which callers invoke the strategy.
   */
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  /**
   * The third argument is never read, and the subject must be a non-empty list for either
   * alternative to succeed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm unusedArg)
    { 
      ITermFactory termFactory = context.getFactory();
      context.push("advanceTransformation_0_1");
      IStrategoTerm innerterm = original_innerterm;
      // first alternative: the head of the list is Transformation(_, Addition(_), _)
      IStrategoTerm movedLocator = null;
      // A null value in these cells means unbound, so the first sighting binds the cell and any
      // later sighting must match it; the strategy objects built below read these same cells.
      TermReference additionLocator = new TermReference();
      TermReference addedValue = new TermReference();
      IStrategoTerm tail = null;
      IStrategoTerm remaining = null;
      IStrategoTerm listTerm = null;
      // Breaking out of this block abandons only the first alternative and falls through to the
      // second.
      additionCase: {
        if (innerterm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) innerterm).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) innerterm).head();
          // Only the first two of the head's three subterms are read; the third is never checked.
          if (head.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
          {
            if (additionLocator.value == null)
            {
              additionLocator.value = head.getSubterm(0);
            }
            else if (additionLocator.value != head.getSubterm(0) && !additionLocator.value.match(head.getSubterm(0)))
            {
              break additionCase;
            }
            IStrategoTerm change = head.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl) change).getConstructor())
            {
              if (addedValue.value == null)
              {
                addedValue.value = change.getSubterm(0);
              }
              else if (addedValue.value != change.getSubterm(0) && !addedValue.value.match(change.getSubterm(0)))
              {
                break additionCase;
              }
              // The tail is kept so that the getfirst search and the filter both start from the
              // same list, while listTerm keeps the whole list.
              tail = ((IStrategoList) innerterm).tail();
              listTerm = innerterm;
              innerterm = tail;
              RemovesAddition removesAddition = new RemovesAddition();
              removesAddition.locator = additionLocator;
              removesAddition.value = addedValue;
              // getfirst yields the strategy's result on the first tail element where it succeeds,
              // or null if none does, and that result must itself be a Transformation.
              innerterm = getfirst_1_0.instance.invoke(context, innerterm, removesAddition);
              if (innerterm != null && innerterm.getTermType() == IStrategoTerm.APPL
                      && detect._consTransformation_3 == ((IStrategoAppl) innerterm).getConstructor())
              {
                // Example: for [Transformation(a, Addition(x), t), Transformation(b, ...), c], if
                // the search yields Transformation(b, ...) from the second element, movedLocator
                // is b.
                movedLocator = innerterm.getSubterm(0);
                // This reset is needed because innerterm now holds the getfirst result rather than
                // the list.
                innerterm = tail;
                RemovesAdditionNegated removesAdditionNegated = new RemovesAdditionNegated();
                removesAdditionNegated.locator = additionLocator;
                removesAdditionNegated.value = addedValue;
                // filter keeps the strategy's results on the tail elements where it succeeds, in
                // order, and drops the rest; an empty tail gives an empty list.
                innerterm = filter_1_0.instance.invoke(context, innerterm, removesAdditionNegated);
                if (innerterm != null)
                {
                  remaining = innerterm;
                  innerterm = listTerm;
                  if (additionLocator.value != null)
                  {
                    // checkListTail yields null when the filtered result is not a list, which
                    // abandons this alternative.
                    IStrategoList remainingList = Term.checkListTail(remaining);
                    if (remainingList != null)
                    {
                      // Builds [Transformation(a, Move(movedLocator), detect.constNil0) |
                      // remaining], so the example above gives Transformation(a, Move(b), ...)
                      // followed by whatever filter kept from the tail.
                      innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
                              new IStrategoTerm[]{additionLocator.value,
                              termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{movedLocator}),
                              detect.constNil0}), remainingList);
                      context.popOnSuccess();
                      return innerterm;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // second alternative: the head of the list is Transformation(_, Removal(_), _)
      innerterm = original_innerterm;
      IStrategoTerm targetLocator = null;
      TermReference removalLocator = new TermReference();
      TermReference removedValue = new TermReference();
      IStrategoTerm removalTail = null;
      IStrategoTerm removalRemaining = null;
      IStrategoTerm removalListTerm = null;
      // From here on each failed check fails the whole strategy, since no alternative is left; a
      // non-list or an empty list fails at once.
      if (innerterm.getTermType() != IStrategoTerm.LIST || ((IStrategoList) innerterm).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = ((IStrategoList) innerterm).head();
      if (head.getTermType() != IStrategoTerm.APPL || detect._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      if (removalLocator.value == null)
      {
        removalLocator.value = head.getSubterm(0);
      }
      else if (removalLocator.value != head.getSubterm(0) && !removalLocator.value.match(head.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm change = head.getSubterm(1);
      // The change must be Removal(v), so a head with an Addition that failed the first
      // alternative also fails here.
      if (change.getTermType() != IStrategoTerm.APPL || detect._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      if (removedValue.value == null)
      {
        removedValue.value = change.getSubterm(0);
      }
      else if (removedValue.value != change.getSubterm(0) && !removedValue.value.match(change.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      removalTail = ((IStrategoList) innerterm).tail();
      removalListTerm = innerterm;
      innerterm = removalTail;
      AddsRemoval addsRemoval = new AddsRemoval();
      addsRemoval.locator = removalLocator;
      addsRemoval.value = removedValue;
      // This runs the same search as the first alternative but with AddsRemoval; the element found
      // must be a Transformation, and its locator becomes the new head locator.
      innerterm = getfirst_1_0.instance.invoke(context, innerterm, addsRemoval);
      if (innerterm == null || innerterm.getTermType() != IStrategoTerm.APPL
              || detect._consTransformation_3 != ((IStrategoAppl) innerterm).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      targetLocator = innerterm.getSubterm(0);
      innerterm = removalTail;
      AddsRemovalNegated addsRemovalNegated = new AddsRemovalNegated();
      addsRemovalNegated.locator = removalLocator;
      addsRemovalNegated.value = removedValue;
      innerterm = filter_1_0.instance.invoke(context, innerterm, addsRemovalNegated);
      if (innerterm == null)
      {
        context.popOnFailure();
        return null;
      }
      removalRemaining = innerterm;
      innerterm = removalListTerm;
      IStrategoList removalRemainingList;
      // The filtered tail must be a list for the result to be built.
      if (removalLocator.value == null || (removalRemainingList = Term.checkListTail(removalRemaining)) == null)
      {
        context.popOnFailure();
        return null;
      }
      // The roles are swapped relative to the first alternative: head locator a and partner
      // locator b give Transformation(b, Move(a), detect.constNil0) in front of the filtered tail.
      innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
              new IStrategoTerm[]{targetLocator,
              termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{removalLocator.value}),
              detect.constNil0}), removalRemainingList);
      context.popOnSuccess();
      return innerterm;
    }
}
