/*
 * Substitutes at the place a locator picks out: at$Locator_1_1 receives the locator f_86 and a
 * SubstituteWithBinding whose binding field holds the replacement, and its result or failure is
 * passed straight through.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_86, IStrategoTerm ref_u_86)
  {
    // Wrapped in a TermReference so it can be stored as the binding field.
    final TermReference u_86 = new TermReference(ref_u_86);
    context.push("substituteAtLocator_0_2");
    SubstituteWithBinding substituteWithBinding = new SubstituteWithBinding();
    substituteWithBinding.binding = u_86;
    term = at$Locator_1_1.instance.invoke(context, term, substituteWithBinding, f_86);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
