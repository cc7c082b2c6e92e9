// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** filter(s): the results of s on the elements of a list where it succeeds; fails on no list. */
public class filter_1_0 extends Strategy {
  public static final filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (Term.checkListTail(term) == null) return null;
    List<IStrategoTerm> results = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      IStrategoTerm result = s.invoke(context, l.head());
      if (result != null) results.add(result);
    }
    return context.getFactory().makeList(results.toArray(Term.NO_TERMS));
  }
}
