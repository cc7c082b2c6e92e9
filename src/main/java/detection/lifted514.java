/*
 * Passes the current term and the shared nodes cell's value to aux_$Nr$Nodes, returning that
 * call's result or failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted514 extends Strategy 
{ 
  TermReference nodes;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      return aux_$Nr$Nodes_0_1.instance.invoke(context, term, nodes.value);
    }
}
