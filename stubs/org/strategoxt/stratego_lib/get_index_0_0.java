// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** get-index: on a pair (x, list), the index (counting from 1) of the first element of the list that matches x. */
public class get_index_0_0 extends Strategy {
  public static final get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    int i = 1;
    for (IStrategoList l = Term.checkListTail(term.getSubterm(1)); l != null && !l.isEmpty(); l = l.tail(), i++)
      if (l.head().match(term.getSubterm(0))) return context.getFactory().makeInt(i);
    return null;
  }
}
