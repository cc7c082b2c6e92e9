/*
 * Tries lifted75 on the term. Where lifted75 fails, try_1_0 gives back the input unchanged, so
 * this wrapper always succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted68 extends Strategy 
{ 
  public static final lifted68 instance = new lifted68();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return try_1_0.instance.invoke(context, term, lifted75.instance);
  }
}
