/*
 * Returns what eval_0_1 yields for the terms held in k_165 and j_277, and the incoming term does
 * not feed the call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted380 extends Strategy
{ 
TermReference k_165;
TermReference j_277;

		

	
	

	
	
	
	
	
	
	


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{ if (k_165.value != null)
	  {  term = eval_0_1.instance.invoke(context, k_165.value, j_277.value);
	     if (term != null)
	     { return term;
	     }
	  }
	  // Reached when k_165 holds no term or eval_0_1 fails, and null signals failure.
	  return null;
	}
	
	
}
