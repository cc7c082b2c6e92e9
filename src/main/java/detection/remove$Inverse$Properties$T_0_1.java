/*
 * Tries two shapes for the current term and shares the parameter g_274 with both closures. First
 * $Type_2_0 is applied with the identity strategy on one child and lifted31 on the other; lifted31
 * also sees the whole term through i_59. Only if that fails is $Sub$Type_3_0 tried, with identity
 * on two children and lifted38, which sees the whole term through f_59. The first success is
 * returned, and if both fail the result is null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm g_274Value) {
    TermReference g_274 = new TermReference(g_274Value);
    context.push("removeInversePropertiesT_0_1");
    TermReference i_59 = new TermReference();

    // first alternative: a Type term; falls through to SubType on failure
    typeAlternative:
    {
      // i_59 was just created, so this binds it to the whole original term for the closure.
      if(i_59.value == null)
        i_59.value = original;
      else
        if(i_59.value != original && !i_59.value.match(original))
          break typeAlternative;

      lifted31 typeClosure = new lifted31();
      typeClosure.i_59 = i_59;
      typeClosure.g_274 = g_274;
      IStrategoTerm term = $Type_2_0.instance.invoke(context, original, _Id.instance, typeClosure);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
    }

    // A separate reference keeps the second alternative independent of anything bound during the
    // first.
    TermReference f_59 = new TermReference();

    if(f_59.value == null)
      f_59.value = original;
    else
      if(f_59.value != original && !f_59.value.match(original))
        {
          context.popOnFailure();
          return null;
        }

    lifted38 subTypeClosure = new lifted38();
    subTypeClosure.f_59 = f_59;
    subTypeClosure.g_274 = g_274;
    IStrategoTerm term = $Sub$Type_3_0.instance.invoke(context, original, _Id.instance, _Id.instance, subTypeClosure);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
