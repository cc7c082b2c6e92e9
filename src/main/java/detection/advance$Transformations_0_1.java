/*
 * Applies AdvanceTransformation to the subject repeatedly until it no longer succeeds, then tries
 * TransformEachDetection on the result. Both strategy objects share one TermReference holding the
 * transformation argument. The second also receives four fresh, unbound cells that it can bind
 * while it runs.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
  
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm transformation)
    { 
      // Wrapping the argument in a cell lets both strategy objects read the same bound value.
      TermReference transformationRef = new TermReference(transformation);
      context.push("advanceTransformations_0_1");
      TermReference head = new TermReference();
      TermReference tail = new TermReference();
      TermReference transformedHead = new TermReference();
      TermReference transformedTail = new TermReference();
      IStrategoTerm innerterm = original_innerterm;
      AdvanceTransformation advanceTransformation = new AdvanceTransformation();
      advanceTransformation.transformation = transformationRef;
      // repeat applies the strategy until it fails and keeps the last successful result, so zero
      // successful steps leave the input unchanged.
      innerterm = repeat_1_0.instance.invoke(context, innerterm, advanceTransformation);
      if (innerterm != null)
      {
        TransformEachDetection transformEachDetection = new TransformEachDetection();
        transformEachDetection.transformation = transformationRef;
        transformEachDetection.tail = tail;
        transformEachDetection.head = head;
        transformEachDetection.transformedHead = transformedHead;
        transformEachDetection.transformedTail = transformedTail;
        // try falls back to its input when the strategy fails, so a failed per-detection rewrite
        // does not fail this strategy.
        innerterm = try_1_0.instance.invoke(context, innerterm, transformEachDetection);
        if (innerterm != null)
        {
          context.popOnSuccess();
          return innerterm;
        }
      }
      context.popOnFailure();
      return null;
    }
}
