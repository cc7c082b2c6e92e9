/*
 * Returns the second element of a pair when the first element is a string equal to a fixed key. A
 * non-string or different key, or any term that is not a two-element tuple, fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm innerterm, final IStrategoTerm unusedArg)
    { 
      IStrategoTerm value = null;
      // matches a (key, value) tuple and yields the value
      if (innerterm.getTermType() == IStrategoTerm.TUPLE && innerterm.getSubtermCount() == 2)
      {
        IStrategoTerm key = innerterm.getSubterm(0);
        // The key is compared by exact string equality, so any difference in case or spacing fails
        // the match.
        if (key.getTermType() == IStrategoTerm.STRING
                && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString) key).stringValue()))
        {
          value = innerterm.getSubterm(1);
          innerterm = value;
          return innerterm;
        }
      }
      // The frame exists only on this failure path, where it is pushed and popped back to back.
      context.push("aux_TransformationDetectionWeightBound_0_1");
      context.popOnFailure();
      return null;
    }
}
