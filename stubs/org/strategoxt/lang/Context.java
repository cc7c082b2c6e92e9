// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * The state of one run: the term factory, the stack of strategy frames (with the frames where
 * rewriting last failed), the configuration table (set-config/get-config) and the dynamic rules.
 */
public class Context {
  private final ITermFactory factory = new TermFactory();
  private final IOAgent ioAgent = new IOAgent();
  private final Set<String> components = new HashSet<>();
  private String[] frames = new String[64];
  private int depth;
  private String[] failedFrames = {};
  private boolean failureRecorded;
  private boolean standAlone;

  /** The configuration table of set-config and get-config. */
  public final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();

  /** The dynamic rules: rule name, then key, to the rule's entries. */
  public final Map<String, Map<IStrategoTerm, IStrategoTerm>> dynamicRules = new HashMap<>();

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String name) {
    if (depth == frames.length) frames = Arrays.copyOf(frames, depth * 2);
    frames[depth++] = name;
    failureRecorded = false;
  }

  public void popOnSuccess() {
    depth--;
  }

  /** Pops the frame; the first pop of a failure keeps the frames it fails through, for printStackTrace. */
  public void popOnFailure() {
    if (!failureRecorded) {
      failedFrames = Arrays.copyOf(frames, depth);
      failureRecorded = true;
    }
    depth--;
  }

  /** Prints the frames where rewriting last failed, outermost first, on standard error. */
  public void printStackTrace() {
    for (String frame : failedFrames) System.err.println("\t" + frame);
  }

  public void registerComponent(String name) {
    components.add(name);
  }

  public void setStandAlone(boolean standAlone) {
    this.standAlone = standAlone;
  }

  public IOAgent getIOAgent() {
    return ioAgent;
  }

  /** Applies the strategy to the list of strings [name | args]; null when it fails. */
  public IStrategoTerm invokeStrategyCLI(Strategy strategy, String name, String[] args) {
    List<IStrategoTerm> argList = new ArrayList<>();
    argList.add(factory.makeString(name));
    for (String arg : args) argList.add(factory.makeString(arg));
    depth = 0;
    return strategy.invoke(this, factory.makeList(argList.toArray(Term.NO_TERMS)));
  }

  /** The primitives that the code calls: term construction and deconstruction, and the frame names. */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm term, Strategy[] strategies, IStrategoTerm[] terms) {
    switch (name) {
      case "SSL_get_constructor": {
        IStrategoTerm t = terms[0];
        switch (t.getTermType()) {
          case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
          case IStrategoTerm.TUPLE: return factory.makeString("");
          case IStrategoTerm.LIST: return factory.makeList();
          default: return t;
        }
      }
      case "SSL_get_arguments": {
        IStrategoTerm t = terms[0];
        if (t.getTermType() == IStrategoTerm.LIST) return t;
        IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
        for (int i = 0; i < kids.length; i++) kids[i] = t.getSubterm(i);
        return factory.makeList(kids);
      }
      case "SSL_mkterm": {
        IStrategoTerm[] kids = new IStrategoTerm[terms[1].getSubtermCount()];
        for (IStrategoList l = (IStrategoList) terms[1]; !l.isEmpty(); l = l.tail()) kids[kids.length - l.getSubtermCount()] = l.head();
        if (terms[0].getTermType() != IStrategoTerm.STRING) return terms[0];
        String cons = ((IStrategoString) terms[0]).stringValue();
        return cons.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(cons, kids.length), kids);
      }
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoTerm[] names = new IStrategoTerm[depth];
        for (int i = 0; i < depth; i++) names[i] = factory.makeString(frames[depth - 1 - i]);
        return factory.makeList(names);
      }
      default:
        throw new IllegalArgumentException("no such primitive: " + name);
    }
  }

  /** The files a run opens; the stand-in writes through standard streams and flushes them. */
  public static class IOAgent {
    public void closeAllFiles() {
      System.out.flush();
      System.err.flush();
    }
  }
}
