// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** to-upper: a char (an int, as string-as-chars gives them) or a string in upper case. */
public class to_upper_0_0 extends Strategy {
  public static final to_upper_0_0 instance = new to_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.INT: return context.getFactory().makeInt(Character.toUpperCase(((IStrategoInt) term).intValue()));
      case IStrategoTerm.STRING: return context.getFactory().makeString(((IStrategoString) term).stringValue().toUpperCase());
      default: return null;
    }
  }
}
