// Stand-in for the Stratego/XT interpreter (org.spoofax.interpreter.core), written from the calls in src/main/java.
package org.spoofax.interpreter.core;

import java.util.HashMap;
import java.util.Map;
import org.strategoxt.lang.InteropSDefT;

/** The strategies registered by name, to be looked up again by the interpreter. */
public class VarScope {
  private final Map<String, InteropSDefT> strategies = new HashMap<>();

  public void addSVar(String name, InteropSDefT strategy) {
    strategies.put(name, strategy);
  }

  /** The strategy registered under this name, or null. */
  public InteropSDefT lookupSVar(String name) {
    return strategies.get(name);
  }
}
