/*
 * Applies derive$Transformation_0_2 to the current term with the values held in u_172 and m_172,
 * which are read at each invocation, and returns its result or null on failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted425 extends Strategy
{ 
	
	TermReference u_172;
	
	
	TermReference m_172;
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{ return calltruebody_0_1(context, term);
	}
	
	

	

	private IStrategoTerm calltruebody_0_1(Context context, IStrategoTerm term)
	{  return derive$Transformation_0_2.instance.invoke(context, term, u_172.value, m_172.value);
	}
	
	
}
