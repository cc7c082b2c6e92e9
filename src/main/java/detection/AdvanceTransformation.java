/*
 * Adapts advance$Transformation_0_1 to a plain Strategy, supplying the term held in transformation
 * at call time as its extra argument; a null result is passed through as failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class AdvanceTransformation extends Strategy 
{ 
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
  }
  
}
