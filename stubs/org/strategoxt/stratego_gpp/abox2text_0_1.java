// Stand-in for the Stratego/XT library (org.strategoxt.stratego_gpp), written from the calls in src/main/java.
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * abox2text(|width): the text (a string) of a box made by ast2abox (whose comment describes the
 * boxes). S is its text; V puts its children on separate lines; I indents every line of its child by
 * two spaces; H joins its children with one space (a child of several lines goes on from the last
 * line of the one before), and is laid out as a V when its first line would be longer than width.
 */
public class abox2text_0_1 extends Strategy {
  public static final abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm width) {
    if (width.getTermType() != IStrategoTerm.INT) return null;
    List<String> lines = lines(term, ((IStrategoInt) width).intValue());
    return lines == null ? null : context.getFactory().makeString(String.join("\n", lines));
  }

  /** The lines of a box, or null when it is no box. */
  private static List<String> lines(IStrategoTerm box, int width) {
    if (box.getTermType() != IStrategoTerm.APPL || box.getSubtermCount() != 1) return null;
    String name = ((IStrategoAppl) box).getConstructor().getName();
    IStrategoTerm arg = box.getSubterm(0);
    List<String> lines = new ArrayList<>();
    if (name.equals("S") && arg.getTermType() == IStrategoTerm.STRING) {
      lines.addAll(Arrays.asList(((IStrategoString) arg).stringValue().split("\n", -1)));
    } else if (name.equals("I")) {
      List<String> inner = lines(arg, width);
      if (inner == null) return null;
      for (String line : inner) lines.add("  " + line);
    } else if ((name.equals("H") || name.equals("V")) && arg.getTermType() == IStrategoTerm.LIST) {
      List<List<String>> kids = new ArrayList<>();
      for (IStrategoList l = (IStrategoList) arg; !l.isEmpty(); l = l.tail()) {
        List<String> kid = lines(l.head(), width);
        if (kid == null) return null;
        kids.add(kid);
        lines.addAll(kid);
      }
      if (name.equals("H")) {
        List<String> joined = new ArrayList<>();
        for (List<String> kid : kids)
          for (int i = 0; i < kid.size(); i++) {
            if (i == 0 && !joined.isEmpty()) joined.set(joined.size() - 1, joined.get(joined.size() - 1) + " " + kid.get(0));
            else joined.add(kid.get(i));
          }
        // In stratego-gpp an H stays on one line however long it gets, and only HV wraps. This
        // stub falls back to the V layout once the first line is longer than width.
        if (joined.isEmpty() || joined.get(0).length() <= width) return joined;
      }
    } else {
      return null;
    }
    return lines;
  }
}
