/*
 * Uses eval_0_1 on the term in u_168 and the current term as a check: on success the input passes
 * through unchanged, and otherwise the strategy returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted272 extends Strategy
{ 
	TermReference u_168;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm original)
	{ return eval_in(context, original);
	}

	// Succeeds with the original term unless the evaluation fails or yields an empty list
	private IStrategoTerm eval_in(Context context, IStrategoTerm original)
	{ IStrategoTerm result, input;
	  result = input = original;
	  if (u_168.value != null)
	  { result = eval_0_1.instance.invoke(context, u_168.value, input);
	    // A non-list result or a non-empty list keeps the original term, so a result of [] fails
	    // while [a] passes.
	    if (result != null)
	    { if (!((result.getTermType() == IStrategoTerm.LIST)
	          && ((IStrategoList)result).isEmpty())
	          )
	      { return original;
	      }
	      }
	    }
	  return null;
	  }
}
