package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("isType_0_0");
    IStrategoTerm b_156 = null;
    b_156 = term;
    // Used only as a test. The type$Name result is discarded and b_156 restores the input, so this
    // acts as a filter.
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    term = b_156;
    context.popOnSuccess();
    return term;
  }
  
  public is$Type_0_0() { 
  }




   static { 
    instance = new is$Type_0_0();
  }
  



}
