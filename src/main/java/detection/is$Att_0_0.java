/*
 * Test strategy that returns the subject unchanged when it is an application of detect._consAtt_3
 * and null otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Att_0_0 extends Strategy 
{ 

  public static is$Att_0_0 instance;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A trace frame is pushed only on the failure path, so popOnFailure has a frame to pop.
    // Success leaves the context stack untouched.
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor()) { 
      context.push("isAtt_0_0");
      context.popOnFailure();
      return null;
    }
    return term;
  }
  
  public is$Att_0_0() { 
  }




   static { 
    instance = new is$Att_0_0();
  }
  



}
