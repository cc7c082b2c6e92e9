/*
 * Runs lifted506 over every node of the current term top-down and returns the rewritten tree. If
 * lifted506 fails on any node, the strategy returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weights_0_0 extends Strategy 
{ 
  public static remove$Weights_0_0 instance = new remove$Weights_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    context.push("removeWeights_0_0");

    IStrategoTerm term = topdown_1_0.instance.invoke(context, original, lifted506.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

 }
