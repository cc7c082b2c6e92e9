/*
 * Filter test on one term: SSL_get_constructor reads the term's constructor name, and the term
 * passes unchanged only when a constructor is already bound and differs from it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted96 extends Strategy 
{ TermReference constructor;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    // With constructor bound to "A", the terms A(1) and A fail while B(2) passes. When it is
    // unbound, the first term binds its name and is dropped.
    IStrategoTerm termConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // binds the constructor on first use; afterwards only terms with a different constructor succeed
    if (constructor.value == null)
    { constructor.value = termConstructor;
    }
    else
{ if (constructor.value != termConstructor && !constructor.value.match(termConstructor))
  { term = original;
    return term;
  }
}
    return null;
  }
  
}
