/*
 * Filters a list with lifted511: elements for which it fails are dropped, so every Weight(...)
 * application is removed and all other elements keep their order.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted510 extends Strategy 
{ 
  public static final lifted510 instance = new lifted510();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return filter_1_0.instance.invoke(context, term, lifted511.instance);
    }
}
