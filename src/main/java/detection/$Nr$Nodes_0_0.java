/*
 * Answers the first entry, among the dynamic rules looked up under detect.const33, that lifted514
 * accepts, with the original current term placed in lifted514's nodes field. Fails if the lookup
 * fails or each entry is rejected.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    lifted514 lifted5140 = new lifted514();
    // Captured before term is reassigned to the lookup result.
    lifted5140.nodes = new TermReference(term);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const33, detect.constCons8);
    if (term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, lifted5140);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
