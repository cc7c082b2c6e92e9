/*
 * Binds d_59 to the current term and applies the $M$M_1_0 congruence with lifted28. lifted28 holds
 * d_59, so it can refer to the whole term while it works on the child. The congruence result is
 * returned, and failure gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    context.push("removeInverseProperties_0_0");
    TermReference d_59 = new TermReference();

    if(d_59.value == null)
      d_59.value = original;
    else
      if(d_59.value != original && !d_59.value.match(original))
        {
          context.popOnFailure();
          return null;
        }

    lifted28 lifted280 = new lifted28();
    lifted280.d_59 = d_59;
    IStrategoTerm term = $M$M_1_0.instance.invoke(context, original, lifted280);
    if(term != null){
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }

}
