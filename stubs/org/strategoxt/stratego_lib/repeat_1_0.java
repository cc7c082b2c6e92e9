// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** repeat(s): applies s until it fails, answering the last term it made. */
public class repeat_1_0 extends Strategy {
  public static final repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    for (IStrategoTerm next; (next = s.invoke(context, term)) != null; ) term = next;
    return term;
  }
}
