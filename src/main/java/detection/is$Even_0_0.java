/*
 * Pairs the subject with detect.const11 and passes the pair to mod. It succeeds only when the
 * result is the integer 0, and it returns that 0, not the original subject.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 

  public static is$Even_0_0 instance;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    term = termFactory.makeTuple(new IStrategoTerm[] { term, detect.const11 });
    // mod can fail itself, for instance on a non-numeric subject, and that case is handled by the
    // null check below.
    term = mod_0_0.instance.invoke(context, term);
    // Any of three cases fails the test: mod failing, a non-integer result, or a nonzero
    // remainder.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()) { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
  public is$Even_0_0() { 
  }




   static { 
    instance = new is$Even_0_0();
  }
  



}
