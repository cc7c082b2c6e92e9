/*
 * Rewrites a Removal application into the constant detect.constRemoval0, dropping its argument,
 * and fails on every other term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The constructor is compared by identity with detect._consRemoval_1, so only a Removal with
    // exactly one argument matches.
    if (term.getTermType() == IStrategoTerm.APPL && 
		detect._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
	{
		term = detect.constRemoval0;
		return term;
	}

    context.push("detectionRemovalToRegularRemoval_0_0");
    context.popOnFailure();
    return null;
  }
}
