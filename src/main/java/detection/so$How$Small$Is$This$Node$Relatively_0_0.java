/*
 * Computes a relative size score for a node. The results of nr$Nodes_0_0 and $Nr$Nodes_0_0 on the
 * same input are divided as a real quotient, in that order, and the quotient is subtracted from
 * the constant const22. A failure in any of the four steps makes the whole strategy fail with
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

@SuppressWarnings("all") public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm b_276 = null;
    IStrategoTerm k_16 = null;
    // The input is kept in k_16 because the first count overwrites term, and the second count
    // needs the original.
    k_16 = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term != null )
    {
      b_276 = term;
      term = k_16;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if(term != null )
      {
        term = termFactory.makeTuple(b_276, term);
        term = divr_0_0.instance.invoke(context, term);
        if(term != null )
        {
          term = termFactory.makeTuple(detect.const22, term);
          term = subt_0_0.instance.invoke(context, term);
          if(term != null )
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    
    

    context.popOnFailure();
    return null;
  }
}
