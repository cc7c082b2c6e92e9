// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-failure(s): applies s (which reports the failure, and may exit) to the current term, then fails. */
public class report_failure_1_0 extends Strategy {
  public static final report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    s.invoke(context, term);
    return null;
  }
}
