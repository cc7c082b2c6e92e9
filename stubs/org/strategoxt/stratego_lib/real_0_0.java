// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real: an int as a real; a real stays as it is. */
public class real_0_0 extends Strategy {
  public static final real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.REAL) return term;
    Double value = Arithmetic.value(term);
    return value == null ? null : context.getFactory().makeReal(value);
  }
}
