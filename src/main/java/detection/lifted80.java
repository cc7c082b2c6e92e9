/*
 * Rewrites Att(name, type, annos) by removing detect.const9 from annos with remove$Att$Ann and
 * then putting the elements of detect.constCons6 before what is left, via conc. A non-Att input, a
 * failed removal or a failed concatenation gives null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted80 extends Strategy 
{ public static final lifted80 instance = new lifted80();
  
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
      term = remove$Att$Ann_0_1.instance.invoke(context, annos, detect.const9);
      if (term != null)
      { term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons6, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term != null)
        { term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{name, type, term});
          return term;
        }
      }
    }
    return null;
  }
  
}
