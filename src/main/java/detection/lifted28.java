/*
 * Maps lifted29 over the current term with map_1_0, giving it the same d_59 reference, so each
 * element goes through lifted29 and any element failure fails the whole map.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted28 extends Strategy
{ 
	
	TermReference d_59;
	
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{
		lifted29 removeInverse = new lifted29();
		
		// The reference itself is shared, so lifted29 reads d_59.value at each element.
		removeInverse.d_59 = d_59;
		
		
		  return map_1_0.instance.invoke(context, term, removeInverse);
	}
	
	
}
