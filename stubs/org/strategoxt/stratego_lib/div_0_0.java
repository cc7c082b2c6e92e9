// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** div: a / b on a pair of ints and/or reals (integer division when both are ints; failing when b is int 0). */
public class div_0_0 extends Strategy {
  public static final div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Arithmetic.apply(context, term, (a, b) -> a / b, (a, b) -> a / b);
  }
}
