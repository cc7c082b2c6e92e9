// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** divr: a / b as a real, on a pair of ints and/or reals. */
public class divr_0_0 extends Strategy {
  public static final divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Arithmetic.apply(context, term, null, (a, b) -> a / b);
  }
}
