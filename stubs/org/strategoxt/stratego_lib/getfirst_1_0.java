// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** getfirst(s): the result of s on the first element of a list where it succeeds; fails when there is none. */
public class getfirst_1_0 extends Strategy {
  public static final getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    for (IStrategoList l = Term.checkListTail(term); l != null && !l.isEmpty(); l = l.tail()) {
      IStrategoTerm result = s.invoke(context, l.head());
      if (result != null) return result;
    }
    return null;
  }
}
