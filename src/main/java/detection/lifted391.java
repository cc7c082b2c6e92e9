/*
 * Applies derive$Transformation$List_0_2 to the current term with the values held in i_171 and
 * j_171, which are read at each invocation, and returns its result or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted391 extends Strategy
{ 
	
	TermReference i_171;
	
	
	TermReference j_171;
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{  return derive$Transformation$List_0_2.instance.invoke(context, term, i_171.value, j_171.value);
	}
	
	
}
