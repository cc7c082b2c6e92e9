/*
 * Builds the MM term for a whole model. collect_all gathers into a list the result of wdl2m3_0_0
 * on each subterm where it succeeds, the list is wrapped in MM, and remove$Inverse$Properties_0_0
 * post-processes it. Failure of either call fails the whole strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if(term == null) {context.popOnFailure();return null;}
    term = termFactory.makeAppl(detect._consMM_1, term);
    term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
    if(term == null) {context.popOnFailure();return null;}
    context.popOnSuccess();
    return term;
  }
}
