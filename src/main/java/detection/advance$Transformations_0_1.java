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

  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm, final IStrategoTerm termArg)
    { 
      TermReference argRef = new TermReference(termArg);
      context.push("advanceTransformations_0_1");
      TermReference firstBinding = new TermReference();
      TermReference secondBinding = new TermReference();
      TermReference thirdBinding = new TermReference();
      TermReference fourthBinding = new TermReference();
      IStrategoTerm innerterm = original_innerterm;
      AdvanceTransformation repeatArgs = new AdvanceTransformation();
      repeatArgs.transformation = argRef;
      innerterm = repeat_1_0.instance.invoke(context, innerterm, repeatArgs);
      if (innerterm != null)
      {
        TransformEachDetection tryArgs = new TransformEachDetection();
        tryArgs.transformation = argRef;
        tryArgs.tail = secondBinding;
        tryArgs.head = firstBinding;
        tryArgs.transformedHead = thirdBinding;
        tryArgs.transformedTail = fourthBinding;
        innerterm = try_1_0.instance.invoke(context, innerterm, tryArgs);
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
