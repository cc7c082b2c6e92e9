// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

/** Base class of a module's registerer, which puts its strategies in the interpreter's scope by name. */
public class InteropRegisterer {
  public InteropRegisterer() {
  }
}
