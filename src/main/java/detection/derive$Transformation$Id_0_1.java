/*
 * Succeeds only when both parts of the input pair are equal, returning detect.constNil0, the value
 * the list derivation also returns for two empty lists.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    IStrategoTerm left = null;
    if((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      left = term.getSubterm(0);
      if((term.getSubterm(1) == left || left.match(term.getSubterm(1))))
      {
        term = detect.constNil0;
        return term;
      }
    }
    // The context is pushed only on the failing path, so both exits leave its stack balanced.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
