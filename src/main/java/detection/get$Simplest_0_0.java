/*
 * Picks one element from a list. Each element is mapped to its weight with weight_0_0, and
 * get$Highest_0_0 turns the weight list into an index. index_0_0 then takes the element at that
 * index from the original list. Any failing step fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t)
  { 
    ITermFactory termFactory = context.getFactory();
context.push("getSimplest_0_0");

IStrategoTerm l;
svar_t = is_list_0_0.instance.invoke(context, svar_t);
// l keeps the original list, so the index is applied to the elements and not to the weights.
if (svar_t == null || (svar_t = map_1_0.instance.invoke(context, l = svar_t, weight_0_0.instance)) == null || (svar_t = get$Highest_0_0.instance.invoke(context, svar_t)) == null || (svar_t = termFactory.makeTuple(new IStrategoTerm[] { svar_t, l })) == null || (svar_t = index_0_0.instance.invoke(context, svar_t)) == null)
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_t;
}}
