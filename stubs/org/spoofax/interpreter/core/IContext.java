// Stand-in for the Stratego/XT interpreter (org.spoofax.interpreter.core), written from the calls in src/main/java.
package org.spoofax.interpreter.core;

/** The interpreter's context, as the host that loads the module hands it in. */
public interface IContext {
  VarScope getVarScope();
}
