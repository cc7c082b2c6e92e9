// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms), written from the calls in src/main/java.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
