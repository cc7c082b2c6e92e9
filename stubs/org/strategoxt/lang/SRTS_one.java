// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): applies s to the leftmost direct subterm where it succeeds; fails when there is none. */
public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++) kids[i] = term.getSubterm(i);
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm result = s.invoke(context, kids[i]);
      if (result != null) {
        kids[i] = result;
        return context.getFactory().replaceSubterms(term, kids);
      }
    }
    return null;
  }
}
