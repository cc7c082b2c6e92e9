// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms), written from the calls in src/main/java.
package org.spoofax.interpreter.terms;

/** A term: application, list, string, int, real or tuple, with a list of annotations. */
public interface IStrategoTerm {
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int REAL = 4;
  int STRING = 5;
  int TUPLE = 7;

  int getTermType();

  int getSubtermCount();

  IStrategoTerm getSubterm(int index);

  IStrategoList getAnnotations();

  /** Structural equality: kind, constructor or value, children and annotations. */
  boolean match(IStrategoTerm other);
}
