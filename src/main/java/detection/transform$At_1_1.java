/*
 * Applies z_84 at a locator by handing a lifted143 object, carrying both z_84 and the locator
 * y_84, to the library topdown traversal, which visits each node before its children; the
 * traversal's result or failure is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy z_84, IStrategoTerm ref_y_84)
  {
    final TermReference y_84 = new TermReference(ref_y_84);
    context.push("transformAt_1_1");
    lifted143 lifted1430 = new lifted143();
    lifted1430.z_84 = z_84;
    lifted1430.y_84 = y_84;
    term = topdown_1_0.instance.invoke(context, term, lifted1430);
    if(term == null )
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
