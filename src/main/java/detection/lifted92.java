/*
 * Builds name(arg) with SSL_mkterm from the two bound references and prepends it to the current
 * list. It fails when either reference is unbound, the input is not a list or the primitive fails.
 * For example, name "F", arg x and list [a] give [F(x), a].
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted92 extends Strategy 
{ TermReference name;
  TermReference arg;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm list = null;
    list = term;
    if (name.value != null
        && arg.value != null)
    { IStrategoList tail = Term.checkListTail(list);
      if (tail != null)
      { // builds name(arg) and prepends it to the list
        IStrategoTerm built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name.value, termFactory.makeListCons(arg.value, (IStrategoList)detect.constNil0)});
        if (built != null)
        { term = termFactory.makeListCons(built, tail);
          return term;
        }
      }
    }
    return null;
  }
  
}
