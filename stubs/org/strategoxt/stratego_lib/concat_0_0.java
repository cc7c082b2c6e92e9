// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** concat: the concatenation of a list of lists; fails when an element is no list. */
public class concat_0_0 extends Strategy {
  public static final concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (Term.checkListTail(term) == null) return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (IStrategoList ls = (IStrategoList) term; !ls.isEmpty(); ls = ls.tail()) {
      if (Term.checkListTail(ls.head()) == null) return null;
      for (IStrategoList l = (IStrategoList) ls.head(); !l.isEmpty(); l = l.tail()) elements.add(l.head());
    }
    return context.getFactory().makeList(elements.toArray(Term.NO_TERMS));
  }
}
