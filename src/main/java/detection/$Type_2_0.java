/*
 * Congruence over the two-child Type constructor: s1 rewrites the first child, s2 the second, and
 * Type is rebuilt from both results with the input's annotations. Fails when the term is not a
 * Type application or either strategy fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Type_2_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        // s2 runs only after s1 has succeeded, so a failure of s1 skips it entirely.
        IStrategoTerm arg1 = s2.invoke(context, term.getSubterm(1));
        if (arg1 != null)
        {
          term = termFactory.annotateTerm(termFactory.makeAppl(detect._consType_2, arg0, arg1), Term.checkListAnnos(termFactory, term.getAnnotations()));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
