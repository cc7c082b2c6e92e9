// Stand-in for the Stratego/XT library (org.strategoxt.stratego_gpp), written from the calls in src/main/java.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.ImportTerm;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * ast2abox(|tables): the box of the current term (an AST), made with pretty-print tables.
 *
 * The tables argument is a list of tables (ImportTerms are read first). A table is an ATerm list of
 * entries ("ConstructorName", template); the tables are searched in list order, and the first entry
 * for a constructor name that fits the application (its ARGs within the children) wins. Templates and boxes are built from:
 *   S("text")      literal text;
 *   ARG(n)         (templates only) the box of the n-th child of the application, counting from 1;
 *   H([b1, ...])   the boxes side by side, separated by one space;
 *   V([b1, ...])   the boxes one below the other, one a line;
 *   I(b)           the box indented by two spaces.
 * An application whose constructor no table covers, and any tuple, becomes S of its ATerm text; a
 * string becomes S of its ATerm text (quoted), an int or real S of its number; a list becomes V of
 * the boxes of its elements. Annotations are left out. Fails on a malformed table. abox2text lays the box out as text.
 */
public class ast2abox_0_1 extends Strategy {
  public static final ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tables) {
    Map<String, List<IStrategoTerm>> templates = new HashMap<>();
    for (IStrategoList ts = Term.checkListTail(tables); ts != null && !ts.isEmpty(); ts = ts.tail()) {
      IStrategoTerm table = ts.head() instanceof ImportTerm ? ((ImportTerm) ts.head()).getInstance() : ts.head();
      if (Term.checkListTail(table) == null) return null;
      for (IStrategoList es = (IStrategoList) table; !es.isEmpty(); es = es.tail()) {
        IStrategoTerm entry = es.head();
        if (entry.getTermType() != IStrategoTerm.TUPLE || entry.getSubtermCount() != 2 || entry.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
        templates.computeIfAbsent(((IStrategoString) entry.getSubterm(0)).stringValue(), k -> new ArrayList<>()).add(entry.getSubterm(1));
      }
    }
    return Term.checkListTail(tables) == null ? null : box(context.getFactory(), term, templates);
  }

  /** The box of a term. */
  private static IStrategoTerm box(ITermFactory factory, IStrategoTerm term, Map<String, List<IStrategoTerm>> templates) {
    if (term.getTermType() == IStrategoTerm.LIST) {
      IStrategoTerm[] boxes = new IStrategoTerm[term.getSubtermCount()];
      int i = 0;
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
        if ((boxes[i++] = box(factory, l.head(), templates)) == null) return null;
      return factory.makeAppl(factory.makeConstructor("V", 1), factory.makeList(boxes));
    }
    if (term.getTermType() == IStrategoTerm.APPL)
      for (IStrategoTerm template : templates.getOrDefault(((IStrategoAppl) term).getConstructor().getName(), List.of())) {
        IStrategoTerm box = fill(factory, template, term, templates);
        if (box != null) return box;
      }
    return factory.makeAppl(factory.makeConstructor("S", 1), factory.makeString(plain(factory, term).toString()));
  }

  /** The box that a template makes for an application: the template with each ARG(n) replaced by the box of the n-th child. */
  private static IStrategoTerm fill(ITermFactory factory, IStrategoTerm template, IStrategoTerm term, Map<String, List<IStrategoTerm>> templates) {
    if (template.getTermType() != IStrategoTerm.APPL || template.getSubtermCount() != 1) return null;
    IStrategoAppl appl = (IStrategoAppl) template;
    IStrategoTerm arg = template.getSubterm(0);
    switch (appl.getConstructor().getName()) {
      case "S":
        return arg.getTermType() == IStrategoTerm.STRING ? plain(factory, template) : null;
      case "ARG": {
        int n = arg.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) arg).intValue() : 0;
        return n >= 1 && n <= term.getSubtermCount() ? box(factory, term.getSubterm(n - 1), templates) : null;
      }
      case "I": {
        IStrategoTerm box = fill(factory, arg, term, templates);
        return box == null ? null : factory.makeAppl(appl.getConstructor(), box);
      }
      case "H":
      case "V": {
        if (Term.checkListTail(arg) == null) return null;
        IStrategoTerm[] boxes = new IStrategoTerm[arg.getSubtermCount()];
        int i = 0;
        for (IStrategoList l = (IStrategoList) arg; !l.isEmpty(); l = l.tail())
          if ((boxes[i++] = fill(factory, l.head(), term, templates)) == null) return null;
        return factory.makeAppl(appl.getConstructor(), factory.makeList(boxes));
      }
      default:
        return null;
    }
  }

  /** The term without annotations, at any depth. */
  private static IStrategoTerm plain(ITermFactory factory, IStrategoTerm term) {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++) kids[i] = plain(factory, term.getSubterm(i));
    return factory.annotateTerm(kids.length == 0 ? term : factory.replaceSubterms(term, kids), factory.makeList());
  }
}
