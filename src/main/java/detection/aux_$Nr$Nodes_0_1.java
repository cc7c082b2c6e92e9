/*
 * Matches a two-element tuple keyed by a fixed string and converts its second element with
 * real_0_0. It returns the converted value, or null when the shape, the key or the conversion
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm innerterm, final IStrategoTerm unusedArg)
    { 
      // Unlike the similar lookups, this one pushes the frame before matching, so both the success
      // and the failure paths pop it.
      context.push("aux_NrNodes_0_1");
      IStrategoTerm value = null;
      // matches a (key, value) tuple and converts the value to a real
      if (innerterm.getTermType() == IStrategoTerm.TUPLE && innerterm.getSubtermCount() == 2)
      {
        IStrategoTerm key = innerterm.getSubterm(0);
        if (key.getTermType() == IStrategoTerm.STRING
                && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString) key).stringValue()))
        {
          value = innerterm.getSubterm(1);
          // If real_0_0 fails on the value, the lookup fails too rather than returning the raw
          // value.
          innerterm = real_0_0.instance.invoke(context, value);
          if (innerterm != null)
          {
            context.popOnSuccess();
            return innerterm;
          }
        }
      }
      context.popOnFailure();
      return null;
    }
}
