/*
 * Applies s to the term argument t and conses the result onto the current list. For example,
 * current [b] with s answering a gives [a, b]. Fails when the current term is not a list or s
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t)
  {
    context.push("addResultToList_1_1");
    IStrategoList list = Term.checkListTail(term);
    if (list != null)
    {
      term = s.invoke(context, t);
      if (term != null)
      {
        term = context.getFactory().makeListCons(term, list);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
