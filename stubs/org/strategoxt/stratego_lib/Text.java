// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** How the printing strategies (fprint, debug, log, err, the usage text) write a term. */
final class Text {
  private Text() {
  }

  /** A string as its characters (no quotes), any other term as ATerm text. */
  static String of(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }
}
