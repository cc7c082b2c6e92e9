/*
 * Applies $Transformation_3_0 to the input, passing identity for the first two strategy arguments
 * and lifted510 for the third. lifted510 drops Weight(...) elements from a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

final class lifted507 extends Strategy 
{ 
  public static final lifted507 instance = new lifted507();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return $Transformation_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted510.instance);
    }
}
