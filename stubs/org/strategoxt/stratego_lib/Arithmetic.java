// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** Arithmetic on a pair (a, b) of ints and/or reals, shared by add, subt, mul, div, mod, gt and the like. */
final class Arithmetic {
  private Arithmetic() {
  }

  /** The value of an int or real, or null. */
  static Double value(IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.INT: return (double) ((IStrategoInt) term).intValue();
      case IStrategoTerm.REAL: return ((IStrategoReal) term).realValue();
      default: return null;
    }
  }

  /** The two values of a pair of ints and/or reals, or null. */
  static double[] pair(IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    Double a = value(term.getSubterm(0)), b = value(term.getSubterm(1));
    return a == null || b == null ? null : new double[] {a, b};
  }

  /**
   * The operation on a pair: intOp when both are ints (and intOp is given), else realOp on their
   * values as reals (when given); null (failure) for anything else, and for a division by zero.
   */
  static IStrategoTerm apply(Context context, IStrategoTerm term, IntBinaryOperator intOp, DoubleBinaryOperator realOp) {
    double[] p = pair(term);
    if (p == null) return null;
    try {
      if (intOp != null && term.getSubterm(0).getTermType() == IStrategoTerm.INT && term.getSubterm(1).getTermType() == IStrategoTerm.INT)
        return context.getFactory().makeInt(intOp.applyAsInt((int) p[0], (int) p[1]));
      return realOp == null ? null : context.getFactory().makeReal(realOp.applyAsDouble(p[0], p[1]));
    } catch (ArithmeticException e) {
      return null;
    }
  }
}
