// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** newname: a fresh name, the prefix string followed by a number that no earlier newname call has given. */
public class newname_0_0 extends Strategy {
  public static final newname_0_0 instance = new newname_0_0();

  private static final AtomicInteger counter = new AtomicInteger();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    return context.getFactory().makeString(((IStrategoString) term).stringValue() + counter.getAndIncrement());
  }
}
