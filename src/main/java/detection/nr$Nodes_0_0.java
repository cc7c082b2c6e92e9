/*
 * Counts the subterms of a term, the term itself included. It collects every subterm with the
 * identity strategy, takes the list's length and converts it to a real, so F(A(), B()) gives 3.0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.real_0_0;

public class nr$Nodes_0_0 extends Strategy 
{ public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("nrNodes_0_0");
    // counts all subterms and returns the count as a real
    term = collect_all_1_0.instance.invoke(context, term, _Id.instance);
    if (term != null)
    { term = length_0_0.instance.invoke(context, term);
      if (term != null)
      { term = real_0_0.instance.invoke(context, term);
        if (term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when any of the three steps fails; it balances the push made at entry.
    context.popOnFailure();
    return null;
  }
  
}
