// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** conc: the concatenation of the lists of a tuple; fails when an element is no list. */
public class conc_0_0 extends Strategy {
  public static final conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) {
      if (Term.checkListTail(term.getSubterm(i)) == null) return null;
      for (IStrategoList l = (IStrategoList) term.getSubterm(i); !l.isEmpty(); l = l.tail()) elements.add(l.head());
    }
    return context.getFactory().makeList(elements.toArray(Term.NO_TERMS));
  }
}
