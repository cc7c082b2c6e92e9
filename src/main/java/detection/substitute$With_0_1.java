/*
 * Returns the argument c_86 in place of the current term, which is ignored; it never fails and
 * pushes no context frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class substitute$With_0_1 extends Strategy 
{ 
  public static substitute$With_0_1 instance = new substitute$With_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_86)
  {
    term = c_86;
    return term;
  }
}
