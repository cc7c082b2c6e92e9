// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** zip(s): on a pair of lists of equal length, the list of the results of s on each pair of elements (a, b). */
public class zip_1_0 extends Strategy {
  public static final zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoList a = Term.checkListTail(term.getSubterm(0)), b = Term.checkListTail(term.getSubterm(1));
    if (a == null || b == null || a.getSubtermCount() != b.getSubtermCount()) return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] results = new IStrategoTerm[a.getSubtermCount()];
    for (int i = 0; i < results.length; i++, a = a.tail(), b = b.tail())
      if ((results[i] = s.invoke(context, factory.makeTuple(a.head(), b.head()))) == null) return null;
    return factory.makeList(results);
  }
}
