/*
 * Evaluates the locator w_86 against the current model term with apath_eval_0_1 and removes every
 * term it yields from the model through remove$All$From$Model_0_1. If evaluation fails, err_0_1 is
 * applied to the locator with detect.const31, and its result stands in for the evaluated list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm w_86) {
    context.push("removeAtLocator_0_1");
    IStrategoTerm x_86 = null;

    // x_86 keeps the model because term is overwritten below; it becomes the model argument of the
    // removal.
    x_86 = original;
    IStrategoTerm term = apath_eval_0_1.instance.invoke(context, original, w_86);
    if(term == null)
    {
      IStrategoTerm l_87 = null;
      l_87 = w_86;
      term = err_0_1.instance.invoke(context, l_87, detect.const31);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = remove$All$From$Model_0_1.instance.invoke(context, term, x_86);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
