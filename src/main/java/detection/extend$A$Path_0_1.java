/*
 * Extends the path inside an APath(expr) term with e, using extend$A$Path$Expr_0_1, and rewraps
 * the result as APath(extended). A term that is not an APath fails at once. When the inner
 * extension fails, the original term and the current stack frame names go to report_failure
 * through a LogAndExit32 helper, and the call still fails afterwards.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_s, IStrategoTerm  svar_e)
  { 
    ITermFactory termFactory = context.getFactory();
context.push("extendAPath_0_1");
IStrategoTerm expr = null, es = null, t = svar_s;
if (t.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) t).getConstructor())
{
  expr = t.getSubterm(0);
  // es and beta_es keep the original APath term, because t is overwritten by each call below.
  es = t;
  IStrategoTerm beta_es = t;
  t = extend$A$Path$Expr_0_1.instance.invoke(context, expr, svar_e);
  IStrategoTerm extended = null;
  if (t == null)
  {
    t = beta_es;
    // beta_e is fresh, so its value starts null and the first branch binds it to the original
    // term; the LogAndExit32 helper receives this reference as detail.
    TermReference beta_e = new TermReference();
    if (beta_e.value == null)
    {
      beta_e.value = t;
    }
    else if ( beta_e.value != t && !beta_e.value.match(t))
    {
      context.popOnFailure();
      return null;
    }

    t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (t == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      LogAndExit32 logAndExit32 = new LogAndExit32();
      logAndExit32.detail = beta_e;
      t = report_failure_1_0.instance.invoke(context, t, logAndExit32);
      if (t == null)
      {
        context.popOnFailure();
        return null;
      }
    }
  }
  else
  {
    extended = t;
  }

  t = es;
  // extended stays null whenever the inner extension failed, so even a report_failure that returns
  // normally ends in the failure at the bottom.
  if (extended != null)
  {
    t = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[] { extended });
    context.popOnSuccess();
    return t;
  }
}
context.popOnFailure();
return null;}}
