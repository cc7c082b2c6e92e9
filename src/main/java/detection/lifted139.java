/*
 * Test strategy that applies gt to the pair (v_81's value, subject) and returns gt's result. For
 * example, with v_81 bound to 5, the subject 3 passes and 7 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted139 extends Strategy
{

  TermReference v_81;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm x_81 = null;
    IStrategoTerm y_81 = null;
    y_81 = term;
    x_81 = term;
    term = y_81;
    // An unbound v_81 fails the test here instead of building a tuple with a null element.
    if(v_81.value != null) {
     term = termFactory.makeTuple(new IStrategoTerm[] { v_81.value, x_81 });
     term = gt_0_0.instance.invoke(context, term);
     if(term != null) return term;
    }
    return null;
  }

}
