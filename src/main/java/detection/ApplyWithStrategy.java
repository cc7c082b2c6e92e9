/*
 * Adapts l_449 to a plain Strategy by handing it the current term and the strategy stored in the
 * strategy field.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class ApplyWithStrategy extends Strategy 
{ 
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return l_449.instance.invoke(context, term, strategy);
  }
  
}
