package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** a-normalize: expands the abbreviated path syntax everywhere in a path, bottom-up (m_449 on every subterm). */
public class a_normalize_0_0 extends Strategy
{
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Every return below pops this frame exactly once, as success or as failure.
    context.push("a_normalize_0_0");
    term = l_449.instance.invoke(context, term, m_449.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
