/*
 * Builds a lifted32 predicate that shares the i_59 and g_274 references and runs filter_1_0 with
 * it over the current term, keeping only elements on which lifted32 succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted31 extends Strategy
{ 
	
	TermReference i_59;
	
	
	TermReference g_274;
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{
		lifted32 lifted320 = new lifted32();
		
		// Both references are shared rather than read now, so the predicate sees their values as
		// each element is tested.
		lifted320.i_59 = i_59;
		
		
		 
		
		
		lifted320.g_274 = g_274;
		
		  return filter_1_0.instance.invoke(context, term, lifted320);
	}
	
	
}
