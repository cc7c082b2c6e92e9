// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A compiled strategy as the interpreter sees it: either the strategy itself, or the name of its
 * class, loaded through the class loader (and its static instance taken) when first used.
 */
public class InteropSDefT {
  /**
   * Unlike the library's InteropSDefT, which extends the interpreter's SDefT, this stub extends
   * nothing.
   */
  private Strategy strategy;
  private final ClassLoader classLoader;
  private final String className;
  private final Context compiledContext;

  public InteropSDefT(Strategy strategy, IContext context, Context compiledContext) {
    this(null, null, context, compiledContext);
    this.strategy = strategy;
  }

  public InteropSDefT(ClassLoader classLoader, String className, IContext context, Context compiledContext) {
    this.classLoader = classLoader;
    this.className = className;
    this.compiledContext = compiledContext;
  }

  public synchronized Strategy getStrategy() {
    if (strategy == null) {
      try {
        strategy = (Strategy) classLoader.loadClass(className).getField("instance").get(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot load strategy " + className, e);
      }
    }
    return strategy;
  }

  /** Applies the strategy to the term in the compiled context; null when it fails. */
  public IStrategoTerm invoke(IStrategoTerm term) {
    return getStrategy().invoke(compiledContext, term);
  }
}
