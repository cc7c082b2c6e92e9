// Stand-in for the Stratego/XT library (org.strategoxt.stratego_gpp), written from the calls in src/main/java.
package org.strategoxt.stratego_gpp;

import org.strategoxt.lang.Context;

/** The library's initialisation. */
public class Main {
  /** Nothing to do: the stand-in strategies keep no state outside the context. */
  public static void init(Context context) {
  }
}
