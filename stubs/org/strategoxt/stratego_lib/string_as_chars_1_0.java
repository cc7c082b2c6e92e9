// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** string-as-chars(s): s on the string as a list of chars (ints), whose result, a list of chars, becomes a string again. */
public class string_as_chars_1_0 extends Strategy {
  public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String string = ((IStrategoString) term).stringValue();
    IStrategoTerm[] chars = new IStrategoTerm[string.length()];
    for (int i = 0; i < chars.length; i++) chars[i] = context.getFactory().makeInt(string.charAt(i));
    IStrategoList result = Term.checkListTail(s.invoke(context, context.getFactory().makeList(chars)));
    if (result == null) return null;
    StringBuilder out = new StringBuilder();
    for (IStrategoList l = result; !l.isEmpty(); l = l.tail()) {
      if (l.head().getTermType() != IStrategoTerm.INT) return null;
      out.append((char) ((IStrategoInt) l.head()).intValue());
    }
    return context.getFactory().makeString(out.toString());
  }
}
