/*
 * Returns what eval_0_1 yields for the terms held in e_167 and j_277, so the current term is not
 * passed on.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted291 extends Strategy
{ 
TermReference e_167;
TermReference j_277;

		

	
	

	
	
	
	
	
	
	


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{ if (e_167.value != null)
	  {  term = eval_0_1.instance.invoke(context, e_167.value, j_277.value);
	     if (term != null)
	     { return term;
	     }
	  }
	  // Reached when e_167 holds no term or eval_0_1 fails, and null signals failure.
	  return null;
	}
	
	
}
