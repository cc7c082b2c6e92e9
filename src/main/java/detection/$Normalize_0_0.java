package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Normalize: the rewrite rules that expand one abbreviated path construct (those of m_449); fails on any other term. */
public class $Normalize_0_0 extends Strategy
{
  public static $Normalize_0_0 instance = new $Normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Normalize_0_0");
    IStrategoTerm result = m_449.instance.invoke(context, term);
    if (result == null || result == term) // m_449 answers the term itself where no rule applies
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
