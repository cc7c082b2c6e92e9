/*
 * Filters the current term with BindConstructorNegated, which holds b_145, but only if
 * get$Att$Ann_0_1 first succeeds on that term with b_145. The lookup is only a guard: its result
 * is discarded and filter_1_0 runs on the original term. Failure of either call fails the
 * strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm b_145Value) {
    // Wrapped in a TermReference so the closure built below reads the same binding.
    TermReference b_145 = new TermReference(b_145Value);
    context.push("removeAttAnn_0_1");
    IStrategoTerm f_145 = null;

    f_145 = original;
    IStrategoTerm term = get$Att$Ann_0_1.instance.invoke(context, original, b_145.value);
    if(term != null){
      IStrategoTerm s_393 = null;
      s_393 = f_145;
      BindConstructorNegated bindConstructorNegated = new BindConstructorNegated();
      bindConstructorNegated.constructorBinding = b_145;
      // filter_1_0 keeps the list elements on which the closure succeeds and drops the rest.
      term = filter_1_0.instance.invoke(context, s_393, bindConstructorNegated);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }

}
