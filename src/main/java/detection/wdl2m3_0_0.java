/*
 * Maps one entity declaration term to a type term. Entity becomes SubType with its first two
 * subterms wrapped in Name. EntityNoSuper becomes Type with its first subterm wrapped in Name.
 * SessionEntity is rebuilt as EntityNoSuper with a capitalized first subterm and run through this
 * strategy again. In the first two rules the property subterm is reduced with filter, applied with
 * prop2m3_0_0. wdldm2m3_0_0 runs this strategy over a whole tree.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm original_term = term;
    IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    // Each while(true) runs at most once and acts as a breakable block for one rule; break resets
    // term to the input and moves on to the next rule.
    while(true)
    {
      if(cons == detect._consEntity_4)
      {
        IStrategoTerm e1 = null;
        IStrategoTerm e2 = null;
        IStrategoTerm ds = null;

        e1 = term.getSubterm(0);
        e2 = term.getSubterm(1);
        ds = term.getSubterm(2);

        term = filter_1_0.instance.invoke(context, ds, prop2m3_0_0.instance);
        // If filtering fails, the Entity rule is abandoned; cons then matches no later rule, so
        // the whole strategy fails.
        if(term == null) {term = original_term;break;}
        term = termFactory.makeAppl(detect._consSubType_3, termFactory.makeAppl(detect._consName_1, e1), termFactory.makeAppl(detect._consName_1, e2), term);
        context.popOnSuccess();
        return term;
      }
      else
      {
        term = original_term;
        break;
      }
    }
    while(true)
    {
      if(cons == detect._consEntityNoSuper_3)
      {
        IStrategoTerm e = null;
        IStrategoTerm v = null;

        e = term.getSubterm(0);
        v = term.getSubterm(1);

        term = filter_1_0.instance.invoke(context, v, prop2m3_0_0.instance);
        if(term == null) {term = original_term;break;}
        term = termFactory.makeAppl(detect._consType_2, termFactory.makeAppl(detect._consName_1, e), term);
        context.popOnSuccess();
        return term;
      }
      else
      {
        term = original_term;
        break;
      }
    }
    while(true)
    {
      if(cons == detect._consSessionEntity_3)
      {
        IStrategoTerm e = null;
        IStrategoTerm s = null;
        IStrategoTerm v = null;

        e = term.getSubterm(0);
        s = term.getSubterm(1);
        v = term.getSubterm(2);

        // A session entity is rewritten to an entity without supertype and transformed again
        term = capitalize$First_0_0.instance.invoke(context, e);
        if(term == null) {context.popOnFailure();return null;}
        term = termFactory.makeAppl(detect._consEntityNoSuper_3, term, s, v);
        // The recursive call matches the EntityNoSuper rule, which filters the second subterm,
        // here s.
        term = invoke(context, term);
        if(term == null) {context.popOnFailure();return null;}
        context.popOnSuccess();
        return term;
      }
      else
      {
        // Reached only when cons matches none of the three constructors, including non-application
        // terms, where cons is null.
        context.popOnFailure();
        return null;
      }
    }
  }
}
