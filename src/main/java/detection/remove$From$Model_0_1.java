/*
 * Applies TryRemoveMatching at every node of s_88 in a top-down traversal and returns the
 * rewritten term. topdown_1_0 fails as soon as the visitor fails at any node, which surfaces here
 * as null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_88, IStrategoTerm e_88Value)
  {
    // The TermReference lets the one visitor object share e_88 across every node it visits.
    TermReference e_88 = new TermReference(e_88Value);
    context.push("removeFromModel_0_1");

    TryRemoveMatching tryRemoveMatching = new TryRemoveMatching();
    tryRemoveMatching.binding = e_88;
    IStrategoTerm term = topdown_1_0.instance.invoke(context, s_88, tryRemoveMatching);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
