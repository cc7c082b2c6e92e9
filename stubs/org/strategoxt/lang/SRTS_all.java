// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): applies s to every direct subterm; fails when s fails on one. */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      kids[i] = s.invoke(context, term.getSubterm(i));
      if (kids[i] == null) return null;
      changed |= kids[i] != term.getSubterm(i);
    }
    return changed ? context.getFactory().replaceSubterms(term, kids) : term;
  }
}
