// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** bottomup(s): bottomup(s) on all children, then s on the result; fails when s fails anywhere. */
public class bottomup_1_0 extends Strategy {
  public static final bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    term = SRTS_all.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        return bottomup_1_0.this.invoke(c, t, s);
      }
    });
    return term == null ? null : s.invoke(context, term);
  }
}
