// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms), written from the calls in src/main/java.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm {
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();
}
