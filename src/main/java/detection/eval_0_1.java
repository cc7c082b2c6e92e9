package detection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * eval(|node): the list of the subterms of node that the (normalised) path expression selects, the
 * very subterm objects, in document order, without duplicates; [] when none. Fails on a term that
 * is no path expression.
 *
 * The outermost call starts at a document node (a 1-tuple) whose only child is node, so that a
 * path built by deriveTransformation, e.g. MM/[]/2/Consume/Type/Name/*[value()] (AbbrContextStep
 * chopped off), first selects node itself (the model); calls made while it runs (steps, predicates,
 * operands) take node as the context node. Index steps count from 1; AbbrConsumeStep skips the
 * step after it (it names the node already selected, see simplifyAPathComponent).
 */
public class eval_0_1 extends Strategy
{
  public static eval_0_1 instance = new eval_0_1();

  /** The document node of the evaluation under way, null between evaluations. */
  private final TermReference document = new TermReference();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm path, IStrategoTerm node)
  {
    context.push("eval_0_1");
    IStrategoTerm result;
    // Only the outermost call wraps node in a document 1-tuple. Nested calls through invoke see a
    // non-null document and keep it.
    if (document.value == null)
    {
      document.value = context.getFactory().makeTuple(node);
      // Cleared in finally so a failure or exception leaves no document for the next evaluation.
      // The field lives on the shared instance, so two evaluations must not run at once.
      try { result = eval(context, path, document.value); } finally { document.value = null; }
    }
    else result = eval(context, path, node);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private IStrategoTerm eval(Context context, IStrategoTerm e, IStrategoTerm n)
  {
    ITermFactory f = context.getFactory();
    IStrategoConstructor c = e.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) e).getConstructor() : null;
    // An absolute path restarts from the document node, whatever n is.
    if (c == detect._consAbsPath_1) return invoke(context, e.getSubterm(0), document.value);
    if (c == detect._consRootPath_0) return f.makeList(document.value);
    if (c == detect._consAbbrConsumeStep_0) return f.makeList(n);
    if (c == detect._consLiteral_1) return f.makeList(e.getSubterm(0));
    if (c == detect._consAbbrParentStep_0)
    {
      // Looks for n by identity in the whole document, so n must be an object inside it. The
      // document node has no parent and gives [].
      IStrategoTerm parent = parent(document.value, n);
      return parent == null ? detect.constNil0 : f.makeList(parent);
    }
    // The consume step skips the step after it and evaluates the rest against n. When nothing
    // follows, the result is [n].
    if (c == detect._consStep_2 && isAppl(e.getSubterm(0), detect._consAbbrConsumeStep_0))
    {
      IStrategoTerm next = e.getSubterm(1);
      return isAppl(next, detect._consStep_2) ? invoke(context, next.getSubterm(1), n) : f.makeList(n);
    }
    if (c == detect._consStep_2)
    {
      // Each node the first step selects becomes the context for the rest of the path. The results
      // are concatenated and repeated objects dropped, so the first occurrence keeps its place.
      EvalBinding rest = new EvalBinding();
      rest.binding = new TermReference(e.getSubterm(1));
      IStrategoTerm nodes = invoke(context, e.getSubterm(0), n);
      nodes = nodes == null ? null : map_1_0.instance.invoke(context, nodes, rest);
      nodes = nodes == null ? null : concat_0_0.instance.invoke(context, nodes);
      return nodes == null ? null : distinct(f, nodes);
    }
    if (c == detect._consFwdStep_2)
    {
      List<IStrategoTerm> candidates = axis(f, e.getSubterm(0), n), selected = new ArrayList<>();
      // An unknown axis fails the whole evaluation, not just this step.
      if (candidates == null) return null;
      for (IStrategoTerm t : candidates)
      {
        Boolean passes = test(context, e.getSubterm(1), t);
        // An unknown node test fails everything, even after some candidates passed.
        if (passes == null) return null;
        if (passes) selected.add(t);
      }
      return f.makeList(selected.toArray(Term.NO_TERMS));
    }
    if (c == detect._consPredicate_2)
    {
      lifted272 holds = new lifted272();
      holds.u_168 = new TermReference(e.getSubterm(1));
      IStrategoTerm nodes = invoke(context, e.getSubterm(0), n);
      return nodes == null ? null : filter_1_0.instance.invoke(context, nodes, holds);
    }
    if (c == detect._consCall_2)
    {
      // Only value() with no arguments is known; any other call fails. It gives [n] for a string,
      // int or real, else [].
      if (!isString(e.getSubterm(0), "value") || !children(e.getSubterm(1)).isEmpty()) return null;
      int type = n.getTermType(); // value(): the node itself when it is a string or number
      return truth(f, type == IStrategoTerm.STRING || type == IStrategoTerm.INT || type == IStrategoTerm.REAL, n);
    }
    if (c == detect._consNumeric_1)
    {
      IStrategoTerm number = number(f, e.getSubterm(0));
      return number == null ? null : f.makeList(number);
    }
    // Any other term is no path expression and fails.
    if (!isOperator(c)) return null;
    // Union and the operators: evaluate the operands against the same node
    IStrategoTerm x = c == detect._consUMinus_1 ? f.makeList(detect.const2) : invoke(context, e.getSubterm(0), n);
    IStrategoTerm y = invoke(context, e.getSubterm(c.getArity() - 1), n);
    if (x == null || y == null) return null;
    List<IStrategoTerm> xs = children(x), ys = children(y);
    if (c == detect._consUnion_2) // in document order: by the place in a pre-order walk of the document
    {
      // Nodes outside the document, such as literals and computed numbers, get walk.size() and
      // sort last. List.sort is stable, so they keep their relative order.
      List<IStrategoTerm> walk = new ArrayList<>(), nodes = children(distinct(f, conc_0_0.instance.invoke(context, f.makeTuple(x, y))));
      descendants(document.value, true, walk);
      Map<IStrategoTerm, Integer> place = new IdentityHashMap<>();
      // putIfAbsent keeps the first place of an object reached twice through shared subterms.
      for (IStrategoTerm t : walk) place.putIfAbsent(t, place.size());
      nodes.sort(Comparator.comparingInt(t -> place.getOrDefault(t, walk.size())));
      return f.makeList(nodes.toArray(Term.NO_TERMS));
    }
    // And and Or test only whether each operand selected anything.
    if (c == detect._consAnd_2) return truth(f, !xs.isEmpty() && !ys.isEmpty(), n);
    if (c == detect._consOr_2) return truth(f, !xs.isEmpty() || !ys.isEmpty(), n);
    Strategy arithmetic = c == detect._consPlus_2 ? add_0_0.instance : c == detect._consMinus_2 || c == detect._consUMinus_1 ? subt_0_0.instance
      : c == detect._consMul_2 ? mul_0_0.instance : c == detect._consDiv_2 ? div_0_0.instance : c == detect._consMod_2 ? mod_0_0.instance : null;
    if (arithmetic != null)
    {
      // Only the first item of each operand counts. An empty or non-numeric operand, or a failing
      // operation, gives [] rather than failure: Plus(Literal("x"),Numeric("2")) gives [].
      IStrategoTerm a = xs.isEmpty() ? null : number(f, xs.get(0)), b = ys.isEmpty() ? null : number(f, ys.get(0));
      IStrategoTerm r = a == null || b == null ? null : arithmetic.invoke(context, f.makeTuple(a, b));
      return r == null ? detect.constNil0 : f.makeList(r);
    }
    boolean holds = false;
    for (IStrategoTerm a : xs)
      for (IStrategoTerm b : ys)
      {
        // Comparisons hold when any pair holds. Unequal non-numbers give 2, so Neq holds for them
        // while Lt, Leq, Gt and Geq never do. The final branch is Geq, the only operator left.
        int o = order(context, a, b);
        holds |= c == detect._consEq_2 ? o == 0 : c == detect._consNeq_2 ? o != 0 : c == detect._consLt_2 ? o == -1
          : c == detect._consLeq_2 ? o == -1 || o == 0 : c == detect._consGt_2 ? o == 1 : o == 1 || o == 0;
      }
    return truth(f, holds, n);
  }

  private static boolean isOperator(IStrategoConstructor c)
  {
    for (IStrategoConstructor op : new IStrategoConstructor[]{detect._consUnion_2, detect._consAnd_2, detect._consOr_2, detect._consEq_2,
        detect._consNeq_2, detect._consLt_2, detect._consLeq_2, detect._consGt_2, detect._consGeq_2, detect._consPlus_2, detect._consMinus_2,
        detect._consMul_2, detect._consDiv_2, detect._consMod_2, detect._consUMinus_1})
      if (c == op) return true;
    return false;
  }

  /** The nodes on the axis from n, or null for an unknown axis. */
  private static List<IStrategoTerm> axis(ITermFactory f, IStrategoTerm axis, IStrategoTerm n)
  {
    List<IStrategoTerm> nodes = new ArrayList<>();
    if (isAppl(axis, detect._consAxisChild_0)) nodes.addAll(children(n));
    else if (isAppl(axis, detect._consAxisSelf_0)) nodes.add(n);
    else if (isAppl(axis, detect._consAxisDescendant_0) || isAppl(axis, detect._consAxisDescendantOrSelf_0))
      descendants(n, isAppl(axis, detect._consAxisDescendantOrSelf_0), nodes);
    else if (isAppl(axis, detect._consAxisAnnotation_0)) nodes.addAll(children(n.getAnnotations()));
    else if (isAppl(axis, detect._consAxisChildIndexed_1))
    {
      // Indexes count from 1. A real or non-numeric index fails, and an index out of range gives
      // no node.
      IStrategoTerm index = number(f, axis.getSubterm(0));
      List<IStrategoTerm> kids = children(n);
      if (index == null || index.getTermType() != IStrategoTerm.INT) return null;
      int i = ((IStrategoInt) index).intValue();
      if (i >= 1 && i <= kids.size()) nodes.add(kids.get(i - 1));
    }
    else return null;
    return nodes;
  }

  /** Whether t passes the node test, or null for an unknown test. */
  private static Boolean test(Context context, IStrategoTerm test, IStrategoTerm t)
  {
    int type = t.getTermType();
    if (isAppl(test, detect._consWildcard_0)) return true;
    // Matches the constructor that SSL_get_constructor yields against the tested name.
    if (isAppl(test, detect._consNameTest_1)) // the constructor as deriveTransformation names it
      return context.invokePrimitive("SSL_get_constructor", t, Term.NO_STRATEGIES, new IStrategoTerm[]{t}).match(test.getSubterm(0));
    if (isAppl(test, detect._consConsTest_0)) return type == IStrategoTerm.APPL;
    if (isAppl(test, detect._consListTest_0)) return type == IStrategoTerm.LIST;
    if (isAppl(test, detect._consTupleTest_0)) return type == IStrategoTerm.TUPLE;
    if (isAppl(test, detect._consStringTest_0)) return type == IStrategoTerm.STRING;
    if (isAppl(test, detect._consIntTest_0)) return type == IStrategoTerm.INT;
    if (isAppl(test, detect._consAnnotationTest_0)) return !t.getAnnotations().isEmpty();
    return null;
  }

  /** 0 when a equals b (as numbers, or as terms without their annotations), -1 or 1 for numbers in order, else 2. */
  private static int order(Context context, IStrategoTerm a, IStrategoTerm b)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm x = number(f, a), y = number(f, b);
    if (x != null && y != null)
      return gt_0_0.instance.invoke(context, f.makeTuple(x, y)) != null ? 1 : gt_0_0.instance.invoke(context, f.makeTuple(y, x)) != null ? -1 : 0;
    // Non-numbers are compared with their annotations removed on both sides.
    return f.annotateTerm(a, (IStrategoList) detect.constNil0).match(f.annotateTerm(b, (IStrategoList) detect.constNil0)) ? 0 : 2;
  }

  /** An int or real for a number or a string that holds one, else null. */
  private static IStrategoTerm number(ITermFactory f, IStrategoTerm t)
  {
    if (t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL) return t;
    if (t.getTermType() != IStrategoTerm.STRING) return null;
    // Tries int first: "7" gives int 7 and " 1.5 " gives real 1.5. "3000000000" overflows int and
    // becomes a real.
    String s = ((IStrategoString) t).stringValue().trim();
    try { return f.makeInt(Integer.parseInt(s)); } catch (NumberFormatException notInt) { }
    try { return f.makeReal(Double.parseDouble(s)); } catch (NumberFormatException notReal) { return null; }
  }

  private static IStrategoTerm truth(ITermFactory f, boolean holds, IStrategoTerm n)
  {
    return holds ? f.makeList(n) : detect.constNil0;
  }

  private static boolean isAppl(IStrategoTerm t, IStrategoConstructor c)
  {
    return t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) t).getConstructor() == c;
  }

  private static boolean isString(IStrategoTerm t, String s)
  {
    return t.getTermType() == IStrategoTerm.STRING && ((IStrategoString) t).stringValue().equals(s);
  }

  /** The children of a term: the elements of a list, the arguments of an application or tuple. */
  private static List<IStrategoTerm> children(IStrategoTerm t)
  {
    List<IStrategoTerm> kids = new ArrayList<>();
    if (t.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail()) kids.add(l.head());
    else
      for (int i = 0; i < t.getSubtermCount(); i++) kids.add(t.getSubterm(i));
    return kids;
  }

  /**
   * Pre-order, parent before children, without annotations. With self false, t itself is left out.
   */
  private static void descendants(IStrategoTerm t, boolean self, List<IStrategoTerm> nodes)
  {
    if (self) nodes.add(t);
    for (IStrategoTerm kid : children(t)) descendants(kid, true, nodes);
  }

  /** The subterm of t that has node (this very object) as a child, or null. */
  private static IStrategoTerm parent(IStrategoTerm t, IStrategoTerm node)
  {
    for (IStrategoTerm kid : children(t))
    {
      // Compares by identity and returns the first holder in pre-order.
      IStrategoTerm p = kid == node ? t : parent(kid, node);
      if (p != null) return p;
    }
    return null;
  }

  private static IStrategoTerm distinct(ITermFactory f, IStrategoTerm list)
  {
    // Compares by identity, so two equal but separate subterms are both kept.
    Set<IStrategoTerm> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    List<IStrategoTerm> nodes = new ArrayList<>();
    for (IStrategoTerm t : children(list)) if (seen.add(t)) nodes.add(t);
    return f.makeList(nodes.toArray(Term.NO_TERMS));
  }
}
