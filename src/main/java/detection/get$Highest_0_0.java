/*
 * Derives a value from a non-empty list by testing the head against the rest with lifted139 and
 * recursing on the tail. A one-element list yields detect.const0. Non-list or empty input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_list)
  { 
    ITermFactory termFactory = context.getFactory();
context.push("getHighest_0_0");
IStrategoTerm origt = svar_list;

if (svar_list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)svar_list).isEmpty())
{
  svar_list = ((IStrategoList) svar_list).tail();
  // Single element: the tail is empty, so the result is detect.const0 without any test.
  if (svar_list.getTermType() == IStrategoTerm.LIST && ((IStrategoList) svar_list).isEmpty())
  {
    svar_list = detect.const0;
  }
  else
  {
    svar_list = origt;
    // beta_max is fresh, so its value starts null and is bound to the head; lifted139 sees the
    // head through this shared reference in v_81.
    TermReference beta_max = new TermReference();
    IStrategoTerm lst = null;
    if (svar_list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)svar_list).isEmpty())
    {
      if (beta_max.value == null)
      {
        beta_max.value = ((IStrategoList) svar_list).head();
      }
      else if (beta_max.value != ((IStrategoList) svar_list).head() && !beta_max.value.match(((IStrategoList) svar_list).head()))
      {
        context.popOnFailure();
        return null;
      }

      lst = ((IStrategoList) svar_list).tail();
      svar_list = lst;
      if (svar_list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)svar_list).isEmpty())
      {
        svar_list = lst;
        lifted139 lifted1390 = new lifted139();
        lifted1390.v_81 = beta_max;
        // map_1_0 succeeds only if lifted139 succeeds on each tail element, and one failure sends
        // control to the recursive branch.
        svar_list = map_1_0.instance.invoke(context, svar_list, lifted1390);
        if (svar_list != null)
        {
          // The head passed the test against every remaining element, so the result is
          // detect.const0.
          svar_list = detect.const0;
        }
        else
        {
          // Recurse on the tail. For [a, b, c] where a fails against b or c, the result is the one
          // for [b, c], passed with detect.const0 to addi_0_0.
          svar_list = this.invoke(context, lst);
          if (svar_list == null)
          {
            context.popOnFailure();
            return null;
          }
          else
          {
            svar_list = termFactory.makeTuple(new IStrategoTerm[] { svar_list, detect.const0 });
            svar_list = addi_0_0.instance.invoke(context, svar_list);
            if (svar_list == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
else
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_list;}}
