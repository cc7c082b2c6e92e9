// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** The annotation congruence _{s2} with s1 on the term: s1 on the term without annotations, s2 on its annotation list, and the one annotated with the other. */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    IStrategoTerm bare = s1.invoke(context, rm_annotations_0_0.instance.invoke(context, term));
    IStrategoList annos = bare == null ? null : Term.checkListTail(s2.invoke(context, term.getAnnotations()));
    return annos == null ? null : context.getFactory().annotateTerm(bare, annos);
  }
}
