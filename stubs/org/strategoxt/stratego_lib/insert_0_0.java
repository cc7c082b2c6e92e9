// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * insert: on a triple (i, x, list), the list with x inserted after its first i elements (so that x
 * becomes the element at index i, counting from 0); insert-before passes the 1-based index of an
 * element minus one, to put x before that element.
 */
public class insert_0_0 extends Strategy {
  public static final insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT || term.getSubterm(2).getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    IStrategoList list = (IStrategoList) term.getSubterm(2);
    if (i < 0 || i > list.getSubtermCount()) return null;
    IStrategoTerm[] elements = new IStrategoTerm[list.getSubtermCount() + 1];
    for (int j = 0; j < elements.length; j++) {
      if (j == i) elements[j] = term.getSubterm(1);
      else { elements[j] = list.head(); list = list.tail(); }
    }
    return context.getFactory().makeList(elements);
  }
}
