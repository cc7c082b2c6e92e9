// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** guarantee-extension(|ext): the file name (a string) with the extension ext in place of its own, or added when it has none. */
public class guarantee_extension_0_1 extends Strategy {
  public static final guarantee_extension_0_1 instance = new guarantee_extension_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ext) {
    if (term.getTermType() != IStrategoTerm.STRING || ext.getTermType() != IStrategoTerm.STRING) return null;
    String name = ((IStrategoString) term).stringValue();
    int dot = name.lastIndexOf('.');
    if (dot <= Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'))) dot = name.length();
    return context.getFactory().makeString(name.substring(0, dot) + "." + ((IStrategoString) ext).stringValue());
  }
}
