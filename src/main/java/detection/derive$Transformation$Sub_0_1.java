/*
 * Builds a one-element list holding a weighted substitution transformation for a pair (old term,
 * new term), where u_171 is the path to the old term. It fails when the old term is a list, when
 * both terms are equal, or when substitution$Denied accepts the pair. Otherwise the path is
 * extended by a step naming the old term's constructor, or by detect.constPredicate0 when the old
 * term is a string or an integer. The result is Transformation(path, Substitution(new), []) passed
 * through set$Weight$To$Anno.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  /**
   * term must be a 2-tuple; every failure exit pops the frame pushed below before returning null,
   * which keeps the context's frame stack balanced.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_171)
  {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm v_171 = null;
    IStrategoTerm w_171 = null;
    IStrategoTerm x_171 = null;
    IStrategoTerm y_171 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      w_171 = term.getSubterm(0);
      v_171 = term.getSubterm(1);
      // term now holds the old subterm so is_list tests it, and term177 keeps it for restoring
      // once that check fails.
      term = w_171;
      IStrategoTerm term177 = term;
      // Lists, equal pairs and denied substitutions yield no transformation
      term = is_list_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = term177;
        term = factory.makeTuple(new IStrategoTerm[] {w_171, v_171});
        IStrategoTerm term178 = term;
        // eq succeeds only when both tuple parts are equal, so only a pair of differing terms goes
        // on.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = term178;
          term = factory.makeTuple(new IStrategoTerm[] {w_171, v_171});
          IStrategoTerm term179 = term;
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = term179;
            term = w_171;
            // x_171 receives the old term's constructor; it is read only on the branch for terms
            // that are neither strings nor ints.
            IStrategoTerm cons8 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            x_171 = cons8;
            IStrategoTerm z_171 = null;
            z_171 = term;
            term = w_171;
            IStrategoTerm term181 = term;
            term = is_string_0_0.instance.invoke(context, term);
            // is_int is applied to term181 because term is already null after is_string fails; if
            // either check succeeds, control goes to the else branch.
            if (term == null && (term = is_int_0_0.instance.invoke(context, term181)) == null)
            {
              IStrategoTerm i_172 = null;
              i_172 = u_171;
              // For an old term Foo(a, b), for example, u_171 is extended with
              // AbbrFwdStep(NameTest("Foo")).
              term = factory.makeAppl(detect._consAbbrFwdStep_1, new IStrategoTerm[] {factory.makeAppl(detect._consNameTest_1, new IStrategoTerm[] {x_171})});
              term = extend$A$Path_0_1.instance.invoke(context, i_172, term);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              y_171 = term;
            }
            else
            {
              term = z_171;
              IStrategoTerm c_172 = null;
              c_172 = u_171;
              // For strings and integers the fixed term detect.constPredicate0 is appended to
              // u_171 in place of a name step.
              term = extend$A$Path_0_1.instance.invoke(context, c_172, detect.constPredicate0);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              y_171 = term;
            }
            term = factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[] {y_171, factory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[] {v_171}), detect.constNil0});
            // If set$Weight$To$Anno fails, control falls through to the shared failure return at
            // the end.
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = factory.makeListCons(term, (IStrategoList)detect.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
