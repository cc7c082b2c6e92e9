/*
 * Transforms the annotations of a term while keeping the term itself, through the annotation
 * congruence with _Id on the term part. The name and arg terms are wrapped in TermReference
 * objects and stored on a fresh lifted92 instance, which handles the annotation part. The call
 * fails if either part fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm arg)
  {
    TermReference nameRef = new TermReference(name);
    TermReference argRef = new TermReference(arg);
    context.push("create_anno_0_2");
    lifted92 annoStrategy = new lifted92();
    annoStrategy.name = nameRef;
    annoStrategy.arg = argRef;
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
