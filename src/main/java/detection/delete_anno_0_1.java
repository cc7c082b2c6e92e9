/*
 * Applies lifted95 to a term's annotations while leaving the term itself unchanged, through the
 * annotation congruence with _Id on the term part. The annoArg is wrapped in a TermReference and
 * stored in lifted95's constructor field before the call, and the result is null if the congruence
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoArg)
  {
    TermReference annoRef = new TermReference(annoArg);
    context.push("delete_anno_0_1");
    lifted95 annoStrategy = new lifted95();
    annoStrategy.constructor = annoRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, annoStrategy);
    if (term != null)
    {

      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
