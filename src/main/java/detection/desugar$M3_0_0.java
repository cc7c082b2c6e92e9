/*
 * Runs five rewrites in a fixed order, each on the previous one's output: rewrite$Optional,
 * rewrite$Plural, rewrite$Plural$Plus, include$Min$Cardinality and include$Max$Cardinality. It
 * returns the last result. If any step fails, null is returned at once, no later step runs, and
 * the frame pushed on entry is popped on either exit.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    
    term = rewrite$Optional_0_0.instance.invoke(context, term);
    
    if (term != null)
    {
      term = rewrite$Plural_0_0.instance.invoke(context, term);
      
      if (term != null)
      {
        term = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
        
        if (term != null)
        {
          term = include$Min$Cardinality_0_0.instance.invoke(context, term);
          
          if (term != null)
          {
            term = include$Max$Cardinality_0_0.instance.invoke(context, term);
            
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
