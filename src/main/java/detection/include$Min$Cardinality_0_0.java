/*
 * Singleton strategy that runs lifted81 over the whole subject with topdown. It pushes a trace
 * frame on entry and pops it as success or failure, returning the rewritten term or null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 

  public static include$Min$Cardinality_0_0 instance;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("includeMinCardinality_0_0");
    // topdown applies lifted81 to the root first and then to each rebuilt child, so one failing
    // node makes the whole traversal return null.
    term = topdown_1_0.instance.invoke(context, term, lifted81.instance);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
  public include$Min$Cardinality_0_0() { 
  }




   static { 
    instance = new include$Min$Cardinality_0_0();
  }
  



}
