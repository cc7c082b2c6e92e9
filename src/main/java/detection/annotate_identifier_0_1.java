/*
 * Walks the subject top-down, applying lifted97 at each node with the identifier argument bound in
 * its name cell, and returns the rewritten term, or null after popping the frame with
 * popOnFailure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm identifierArg)
    { 
      TermReference identifierRef = new TermReference(identifierArg);
      context.push("annotate_identifier_0_1");
      lifted97 lifted970 = new lifted97();
      lifted970.name = identifierRef;
      // topdown applies the strategy to a node before its children and fails as a whole if it
      // fails at any node.
      IStrategoTerm innerterm = topdown_1_0.instance.invoke(context, original_innerterm, lifted970);
      if (innerterm == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return innerterm;
    }
}
