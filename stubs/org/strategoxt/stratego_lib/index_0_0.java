// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** index: on a pair (i, list), the i-th element of the list, counting from 1. */
public class index_0_0 extends Strategy {
  public static final index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    return i >= 1 && i <= term.getSubterm(1).getSubtermCount() ? term.getSubterm(1).getSubterm(i - 1) : null;
  }
}
