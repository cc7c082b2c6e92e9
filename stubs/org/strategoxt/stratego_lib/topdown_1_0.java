// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** topdown(s): s on the term, then topdown(s) on all children of its result; fails when s fails anywhere. */
public class topdown_1_0 extends Strategy {
  public static final topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = s.invoke(context, term);
    return term == null ? null : SRTS_all.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        return topdown_1_0.this.invoke(c, t, s);
      }
    });
  }
}
