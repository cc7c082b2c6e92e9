/*
 * Succeeds with its input exactly when is$Removable$Inverse$Prop_0_2 fails on it, given the values
 * in i_59 and g_274, which inverts that test for use as lifted31's filter predicate.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted32 extends Strategy
{ 
	
	TermReference i_59;
	
	 
	
	
	TermReference g_274;
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{IStrategoTerm original = null;
		
		// The input is saved because the test call overwrites term with its own result.
		original = term;

		
		return calltruebody_0_1(context, term, original);
	}
	
	

	

	// Keeps the original term only when it is not a removable inverse property
	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term, IStrategoTerm original)
	{
		  term = (is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, i_59.value, g_274.value));
	    
	     
	
	     // A null here means the test failed, so the saved input is returned; for example, a term
	     // the test accepts yields null below and is filtered out.
	     if (term == null)
	     {
	         term = original;
	         
	         
	     
	         return term
	        ;
	        } 
	      else 
	         	     {
	         	    	 return null
	        ;
	         	     }
	}
	
	
}
