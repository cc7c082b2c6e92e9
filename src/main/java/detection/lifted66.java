/*
 * Succeeds on an Att term, returning it unchanged, only when the annotation that get$Att$Ann finds
 * for detect.const5 has the shape Inverse(Name(t), Name(a)). The values t and a are bound into, or
 * checked against, typeName and attName. Both are shared reference objects, so an unbound one
 * takes its value here, and a bound one turns that part into an equality test whose failure gives
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted66 extends Strategy 
{ TermReference typeName;
  TermReference attName;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;
    IStrategoTerm att = null;
    // Kept because term is overwritten by the lookup result, while success must return the Att
    // term itself.
    original = term;
    if (term.getTermType() == IStrategoTerm.APPL
        && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { att = term;
      // The lookup runs on the whole Att term, and a null result means no such annotation, which
      // ends in failure.
      term = get$Att$Ann_0_1.instance.invoke(context, att, detect.const5);
      if (term != null)
      { if (term.getTermType() == IStrategoTerm.APPL
            && detect._consInverse_2 == ((IStrategoAppl)term).getConstructor())
        { IStrategoTerm first = null;
          first = term.getSubterm(0);
          if (first.getTermType() == IStrategoTerm.APPL
              && detect._consName_1 == ((IStrategoAppl)first).getConstructor())
          { if (typeName.value == null)
            { typeName.value = first.getSubterm(0);
            }
            else
{ if (typeName.value != first.getSubterm(0) && !typeName.value.match(first.getSubterm(0)))
{ return null;
}
}
            IStrategoTerm second = null;
            second = term.getSubterm(1);
            if (second.getTermType() == IStrategoTerm.APPL
                && detect._consName_1 == ((IStrategoAppl)second).getConstructor())
            { if (attName.value == null)
              { attName.value = second.getSubterm(0);
              }
              else
{ if (attName.value != second.getSubterm(0) && !attName.value.match(second.getSubterm(0)))
{ return null;
}
}
              term = original;
              return term;
            }
          }
        }
      }
    }
    return null;
  }
  
}
