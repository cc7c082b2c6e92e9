// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** mul: a * b on a pair of ints and/or reals (an int when both are ints). */
public class mul_0_0 extends Strategy {
  public static final mul_0_0 instance = new mul_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Arithmetic.apply(context, term, (a, b) -> a * b, (a, b) -> a * b);
  }
}
