/*
 * Runs remove$Att$Ann_0_1 on the term with the fixed term argument detect.const3. Its result or
 * failure passes straight through.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted23 extends Strategy 
{ 
  public static final lifted23 instance = new lifted23();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return remove$Att$Ann_0_1.instance.invoke(context, term, detect.const3);
    }
}
