/*
 * Upper-cases the head of a non-empty list with to_upper and rebuilds the list around it, keeping
 * the term annotations of the input list. A non-list, an empty list or a head that to_upper
 * rejects returns null. For example, the character list ['a','b'] becomes ['A','b'].
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class lifted87 extends Strategy 
{ public static final lifted87 instance = new lifted87();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm upperHead = null;
    IStrategoTerm annos = null;
    if (term.getTermType() == IStrategoTerm.LIST)
    { if (!((IStrategoList)term).isEmpty())
      { head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        // Read before term is reused, because the new cons cell gets these annotations back only
        // through annotateTerm.
        IStrategoList listAnnos = term.getAnnotations();
        annos = listAnnos;
        // upper-cases the first element of the list
        term = to_upper_0_0.instance.invoke(context, head);
        if (term != null)
        { upperHead = term;
          term = tail;
          IStrategoList tailList = Term.checkListTail(tail);
          if (tailList != null)
          { term = termFactory.annotateTerm(termFactory.makeListCons(upperHead, tailList), Term.checkListAnnos(termFactory, annos));
            return term;
          }
        }
      }
    }
    return null;
  }
  
}
