// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** gt: the pair (a, b) of ints and/or reals when a > b; fails otherwise. */
public class gt_0_0 extends Strategy {
  public static final gt_0_0 instance = new gt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    double[] p = Arithmetic.pair(term);
    return p != null && p[0] > p[1] ? term : null;
  }
}
