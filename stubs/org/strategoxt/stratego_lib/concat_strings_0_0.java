// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** concat-strings: the concatenation of a list of strings. */
public class concat_strings_0_0 extends Strategy {
  public static final concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (Term.checkListTail(term) == null) return null;
    StringBuilder out = new StringBuilder();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.STRING) return null;
      out.append(((IStrategoString) l.head()).stringValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
