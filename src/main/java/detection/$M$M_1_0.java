/*
 * Congruence over the one-child MM constructor: applies s1 to the only child and rebuilds MM
 * around the result, keeping the input's annotations. Fails when the term is not an MM application
 * or s1 fails on the child.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("MM_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg0 = s1.invoke(context, term.getSubterm(0));
      if (arg0 != null)
      {
        // A fresh application is built from the rewritten child, and checkListAnnos carries the
        // old annotation list over to it.
        term = termFactory.annotateTerm(termFactory.makeAppl(detect._consMM_1, arg0), Term.checkListAnnos(termFactory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
