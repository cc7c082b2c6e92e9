/*
 * Evaluates the locator against the model with apath_eval, then hands the model, the value and the
 * selection to insert_all_before, whose answer becomes the result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/** addAtLocator(|locator, value): inserts value before each node of the model that the locator selects. */
public class add$At$Locator_0_2 extends Strategy
{
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm locator, IStrategoTerm value)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm term = apath_eval_0_1.instance.invoke(context, model, locator);
    if (term == null)
    {
      // A failed locator is reported through err with detect.const31. Whatever err answers takes
      // the place of the selection, and only a failing err ends the strategy.
      term = err_0_1.instance.invoke(context, locator, detect.const31);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The model, not term, is the subject of the insertion; term only carries the selection.
    term = insert_all_before_0_2.instance.invoke(context, model, value, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
