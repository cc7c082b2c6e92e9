// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

/** Ends a run with an exit code (the library's exit strategy throws it). */
public class StrategoExit extends RuntimeException {
  private final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
