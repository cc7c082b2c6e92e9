/*
 * Processes a non-empty list by splitting it into head and tail. It runs
 * transform$For$Detection_0_1 on the head with the transformation value, then
 * advance$Transformations_0_1 on the tail with the transformed head, and rebuilds a list from the
 * original head and the returned tail. Each intermediate value is unified with its own
 * TermReference, so references bound before the call act as constraints and empty ones are filled
 * in. Non-lists, empty lists and any failed step yield null, and references set before a failure
 * stay set.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class TransformEachDetection extends Strategy 
{ 
  TermReference transformation;
  TermReference tail;
  TermReference transformedHead;
  TermReference head;
  TermReference transformedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    
    if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList)term).isEmpty()) {
      if (head.value == null)
        head.value = ((IStrategoList)term).head();
      else if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
        return null;
      if (tail.value == null)
        tail.value = ((IStrategoList)term).tail();
      else if (tail.value != ((IStrategoList)term).tail() && !tail.value.match(((IStrategoList)term).tail()))
        return null;
      if (head.value != null) {
        term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
        if (term != null) {
          if (transformedHead.value == null)
            transformedHead.value = term;
          else if (transformedHead.value != term && !transformedHead.value.match(term))
            return null;
          if (tail.value != null) {
            // The tail is advanced with the transformed head as its argument, not the original
            // head.
            term = advance$Transformations_0_1.instance.invoke(context, tail.value, transformedHead.value);
            if (term != null) {
              if (transformedTail.value == null)
                transformedTail.value = term;
              else if (transformedTail.value != term && !transformedTail.value.match(term))
                return null;
              if ((head.value != null) && (transformedTail.value != null)) {
                // A transformed tail that is not a list makes checkListTail yield null, so the
                // whole step fails.
                IStrategoList resultList = Term.checkListTail(transformedTail.value);
                if (resultList != null) {
                  // The output keeps the untransformed head. For example, input [a, b, c] gives [a
                  // | advanced tail of [b, c]], where a's transformation only steers the
                  // advancing.
                  term = termFactory.makeListCons(head.value, resultList);
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
  
}
