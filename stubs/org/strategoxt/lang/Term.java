// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final IStrategoTerm[] NO_TERMS = {};
  public static final Strategy[] NO_STRATEGIES = {};

  private Term() {
  }

  /** The term as a list, or null when it is no list. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** An annotation list: the term itself when it is a list, else null. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    return checkListTail(term);
  }
}
