// Stand-in for the Stratego/XT Java runtime (org.spoofax.interpreter.terms): the term factory, its
// term classes, and ATerm text reading (parseFromString) and writing (toString), written from the
// calls in src/main/java.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {

  /** Constructors are shared by all factories, so that == compares them wherever they were made. */
  private static final ConcurrentHashMap<String, Constructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  private static final IStrategoTerm[] NO_KIDS = {};

  static final Nil EMPTY = new Nil(null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) {
    return new Appl(constructor, kids.clone(), EMPTY);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids) {
    return new Tuple(kids.clone(), EMPTY);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList list = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new Cons(head, tail, EMPTY);
  }

  public IStrategoString makeString(String value) {
    return new Str(value, EMPTY);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, EMPTY);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, EMPTY);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    return ((Base) term).withAnnotations(annotations == null ? EMPTY : annotations);
  }

  public IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids) {
    Base t = (Base) term;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL: return new Appl(((Appl) t).constructor, kids.clone(), t.annos);
      case IStrategoTerm.TUPLE: return new Tuple(kids.clone(), t.annos);
      case IStrategoTerm.LIST:
        IStrategoList list = makeList(kids);
        return kids.length == 0 ? list : ((Base) list).withAnnotations(t.annos);
      default: return term;
    }
  }

  public IStrategoTerm parseFromString(String text) {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos != text.length())
      throw reader.error();
    return term;
  }

  static final class Constructor implements IStrategoConstructor {
    final String name;
    final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() { return name; }

    public int getArity() { return arity; }

    @Override
    public String toString() { return name + "/" + arity; }
  }

  abstract static class Base implements IStrategoTerm {
    final IStrategoList annos;

    Base(IStrategoList annos) {
      this.annos = annos == null ? (IStrategoList) this : annos;
    }

    public IStrategoList getAnnotations() { return annos; }

    public int getSubtermCount() { return 0; }

    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }

    abstract Base withAnnotations(IStrategoList annotations);

    /** Same kind and value, leaving children and annotations aside. */
    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (other == this) return true;
      if (other == null || other.getTermType() != getTermType() || !sameNode(other)) return false;
      int n = getSubtermCount();
      if (other.getSubtermCount() != n) return false;
      for (int i = 0; i < n; i++)
        if (!getSubterm(i).match(other.getSubterm(i))) return false;
      return annos == this ? other.getAnnotations().isEmpty() : annos.match(other.getAnnotations());
    }

    @Override
    public boolean equals(Object o) { return o instanceof IStrategoTerm && match((IStrategoTerm) o); }

    @Override
    public int hashCode() {
      int h = getTermType();
      for (int i = 0; i < getSubtermCount(); i++) h = 31 * h + getSubterm(i).hashCode();
      return h;
    }

    abstract void write(StringBuilder out);

    @Override
    public String toString() {
      StringBuilder out = new StringBuilder();
      write(out);
      if (annos != this && !annos.isEmpty()) {
        out.append('{');
        writeElements(out, annos);
        out.append('}');
      }
      return out.toString();
    }
  }

  static void writeElements(StringBuilder out, IStrategoTerm kids) {
    for (int i = 0; i < kids.getSubtermCount(); i++) {
      if (i > 0) out.append(',');
      out.append(kids.getSubterm(i));
    }
  }

  static final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] kids;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annos) {
      super(annos);
      if (kids.length != constructor.getArity())
        throw new IllegalArgumentException(constructor + " given " + kids.length + " arguments");
      this.constructor = constructor;
      this.kids = kids;
    }

    public IStrategoConstructor getConstructor() { return constructor; }

    public int getTermType() { return APPL; }

    public int getSubtermCount() { return kids.length; }

    public IStrategoTerm getSubterm(int index) { return kids[index]; }

    Base withAnnotations(IStrategoList annotations) { return new Appl(constructor, kids, annotations); }

    boolean sameNode(IStrategoTerm other) { return ((IStrategoAppl) other).getConstructor() == constructor; }

    @Override
    public int hashCode() { return 31 * super.hashCode() + constructor.getName().hashCode(); }

    void write(StringBuilder out) {
      out.append(constructor.getName()).append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  static final class Tuple extends Base {
    final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annos) {
      super(annos);
      this.kids = kids;
    }

    public int getTermType() { return TUPLE; }

    public int getSubtermCount() { return kids.length; }

    public IStrategoTerm getSubterm(int index) { return kids[index]; }

    Base withAnnotations(IStrategoList annotations) { return new Tuple(kids, annotations); }

    boolean sameNode(IStrategoTerm other) { return true; }

    void write(StringBuilder out) {
      out.append('(');
      writeElements(out, this);
      out.append(')');
    }
  }

  abstract static class ListTerm extends Base implements IStrategoList {
    ListTerm(IStrategoList annos) { super(annos); }

    public int getTermType() { return LIST; }

    boolean sameNode(IStrategoTerm other) { return true; }

    void write(StringBuilder out) {
      out.append('[');
      writeElements(out, this);
      out.append(']');
    }
  }

  /** The empty list; the shared one (EMPTY) is its own annotation list. */
  static final class Nil extends ListTerm {
    Nil(IStrategoList annos) { super(annos); }

    public IStrategoTerm head() { throw new IllegalStateException("head of []"); }

    public IStrategoList tail() { throw new IllegalStateException("tail of []"); }

    public boolean isEmpty() { return true; }

    Base withAnnotations(IStrategoList annotations) { return annotations.isEmpty() ? EMPTY : new Nil(annotations); }
  }

  static final class Cons extends ListTerm {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    Cons(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
      super(annos);
      this.head = head;
      this.tail = tail;
      this.size = 1 + tail.getSubtermCount();
    }

    public IStrategoTerm head() { return head; }

    public IStrategoList tail() { return tail; }

    public boolean isEmpty() { return false; }

    public int getSubtermCount() { return size; }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList list = this;
      for (int i = 0; i < index; i++) list = list.tail();
      return list.head();
    }

    Base withAnnotations(IStrategoList annotations) { return new Cons(head, tail, annotations); }
  }

  static final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public String stringValue() { return value; }

    public int getTermType() { return STRING; }

    Base withAnnotations(IStrategoList annotations) { return new Str(value, annotations); }

    boolean sameNode(IStrategoTerm other) { return value.equals(((IStrategoString) other).stringValue()); }

    @Override
    public int hashCode() { return value.hashCode(); }

    void write(StringBuilder out) {
      out.append('"');
      for (char c : value.toCharArray()) {
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\t': out.append("\\t"); break;
          case '\r': out.append("\\r"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int intValue() { return value; }

    public int getTermType() { return INT; }

    Base withAnnotations(IStrategoList annotations) { return new Int(value, annotations); }

    boolean sameNode(IStrategoTerm other) { return value == ((IStrategoInt) other).intValue(); }

    @Override
    public int hashCode() { return value; }

    void write(StringBuilder out) { out.append(value); }
  }

  static final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public double realValue() { return value; }

    public int getTermType() { return REAL; }

    Base withAnnotations(IStrategoList annotations) { return new Real(value, annotations); }

    boolean sameNode(IStrategoTerm other) { return value == ((IStrategoReal) other).realValue(); }

    @Override
    public int hashCode() { return Double.hashCode(value); }

    void write(StringBuilder out) { out.append(value); }
  }

  /** Recursive-descent reader of ATerm text. */
  final class Reader {
    final String text;
    int pos;

    Reader(String text) { this.text = text; }

    IllegalArgumentException error() {
      return new IllegalArgumentException("ATerm syntax error at offset " + pos);
    }

    void skipSpace() {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    boolean at(char c) {
      skipSpace();
      return pos < text.length() && text.charAt(pos) == c;
    }

    void expect(char c) {
      if (!at(c)) throw error();
      pos++;
    }

    IStrategoTerm term() {
      IStrategoTerm term = bareTerm();
      if (at('{')) {
        pos++;
        term = annotateTerm(term, makeList(elements('}')));
      }
      return term;
    }

    IStrategoTerm bareTerm() {
      skipSpace();
      if (pos >= text.length()) throw error();
      char c = text.charAt(pos);
      if (c == '[') {
        pos++;
        return makeList(elements(']'));
      }
      if (c == '(') {
        pos++;
        return makeTuple(elements(')'));
      }
      if (c == '"') {
        String s = quoted();
        if (!at('(')) return makeString(s);
        pos++;
        IStrategoTerm[] kids = elements(')');
        return makeAppl(makeConstructor('"' + s + '"', kids.length), kids);
      }
      if (c == '-' || Character.isDigit(c)) return number();
      int start = pos;
      while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'*$".indexOf(text.charAt(pos)) >= 0))
        pos++;
      if (start == pos) throw error();
      String name = text.substring(start, pos);
      IStrategoTerm[] kids = NO_KIDS;
      if (at('(')) {
        pos++;
        kids = elements(')');
      }
      return makeAppl(makeConstructor(name, kids.length), kids);
    }

    IStrategoTerm[] elements(char close) {
      List<IStrategoTerm> kids = new ArrayList<>();
      if (!at(close)) {
        kids.add(term());
        while (at(',')) {
          pos++;
          kids.add(term());
        }
      }
      expect(close);
      return kids.toArray(NO_KIDS);
    }

    String quoted() {
      StringBuilder s = new StringBuilder();
      pos++;
      while (true) {
        if (pos >= text.length()) throw error();
        char c = text.charAt(pos++);
        if (c == '"') return s.toString();
        if (c == '\\') {
          if (pos >= text.length()) throw error();
          char e = text.charAt(pos++);
          s.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        } else {
          s.append(c);
        }
      }
    }

    IStrategoTerm number() {
      int start = pos;
      if (text.charAt(pos) == '-') pos++;
      boolean real = false;
      while (pos < text.length()) {
        char c = text.charAt(pos);
        if (c == '.' || c == 'e' || c == 'E' || ((c == '-' || c == '+') && real && "eE".indexOf(text.charAt(pos - 1)) >= 0)) real = true;
        else if (!Character.isDigit(c)) break;
        pos++;
      }
      String n = text.substring(start, pos);
      try {
        return real ? makeReal(Double.parseDouble(n)) : makeInt(Integer.parseInt(n));
      } catch (NumberFormatException e) {
        pos = start;
        throw error();
      }
    }
  }
}
