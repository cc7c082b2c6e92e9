// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** remove-all(s): removes, at any depth, the list elements where s succeeds. */
public class remove_all_1_0 extends Strategy {
  public static final remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> kids = new ArrayList<>();
    for (int i = 0; i < term.getSubtermCount(); i++) {
      IStrategoTerm kid = term.getSubterm(i);
      if (term.getTermType() != IStrategoTerm.LIST || s.invoke(context, kid) == null) kids.add(invoke(context, kid, s));
    }
    return term.getSubtermCount() == 0 ? term : context.getFactory().replaceSubterms(term, kids.toArray(Term.NO_TERMS));
  }
}
