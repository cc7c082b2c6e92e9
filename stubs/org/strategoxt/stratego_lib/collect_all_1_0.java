// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.LinkedHashSet;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** collect-all(s): the results of s on all subterms (the term itself first, then its children left to right), without duplicates. */
public class collect_all_1_0 extends Strategy {
  public static final collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    Set<IStrategoTerm> results = new LinkedHashSet<>();
    collect(context, term, s, results);
    return context.getFactory().makeList(results.toArray(Term.NO_TERMS));
  }

  private void collect(Context context, IStrategoTerm term, Strategy s, Set<IStrategoTerm> results) {
    IStrategoTerm result = s.invoke(context, term);
    if (result != null) results.add(result);
    for (int i = 0; i < term.getSubtermCount(); i++) collect(context, term.getSubterm(i), s, results);
  }
}
