// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms), written from the calls in src/main/java.
package org.spoofax.interpreter.terms;

/** A constructor name with its arity; the factory makes one object for each, so == compares them. */
public interface IStrategoConstructor {
  String getName();

  int getArity();
}
