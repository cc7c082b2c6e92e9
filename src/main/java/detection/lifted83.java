/*
 * Adds detect.constMinCard0 to the front of an Att term's annotation list when get$Att$Ann finds
 * no entry for detect.const10. If the entry exists, or the third subterm is not a list, the call
 * returns null. Otherwise it returns a new Att with the same name and type.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted83 extends Strategy 
{ public static final lifted83 instance = new lifted83();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm annos = null;
    if (term.getTermType() == IStrategoTerm.APPL
        && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { name = term.getSubterm(0);
      type = term.getSubterm(1);
      annos = term.getSubterm(2);
      IStrategoTerm original = term;
      // The lookup's failure is the case that goes on, so a found entry makes the whole strategy
      // fail.
      term = get$Att$Ann_0_1.instance.invoke(context, term, detect.const10);
      // only applies when the annotation is not present yet
      if (term == null)
      { term = original;
        // checkListTail yields null when annos is not a list, and that stops the rewrite; a list
        // becomes the tail of the new cons cell.
        IStrategoList annoList = Term.checkListTail(annos);
        if (annoList != null)
        { term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, type, termFactory.makeListCons(detect.constMinCard0, annoList)});
          return term;
        }
      }
    }
    return null;
  }
  
}
