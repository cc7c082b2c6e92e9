// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** inc: an int or real plus one. */
public class inc_0_0 extends Strategy {
  public static final inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.INT: return context.getFactory().makeInt(((IStrategoInt) term).intValue() + 1);
      case IStrategoTerm.REAL: return context.getFactory().makeReal(((IStrategoReal) term).realValue() + 1);
      default: return null;
    }
  }
}
