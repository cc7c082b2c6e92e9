// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms), written from the calls in src/main/java.
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoTerm makeTuple(IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** The same kind of term, with the same constructor and annotations, over other children. */
  IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids);

  /** Reads a term written as ATerm text. */
  IStrategoTerm parseFromString(String text);
}
