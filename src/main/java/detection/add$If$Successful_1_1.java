/*
 * Runs lifted444 under try, with strategy s and list t stored in its fields. The result is the
 * lifted strategy's answer when it succeeds and the unchanged current term otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t)
  {
    context.push("addIfSuccessful_1_1");
    lifted444 lifted4440 = new lifted444();
    lifted4440.strategy = s;
    // t travels to the lifted strategy through a TermReference field.
    lifted4440.list = new TermReference(t);
    term = try_1_0.instance.invoke(context, term, lifted4440);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
