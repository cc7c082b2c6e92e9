// Stand-in for the Stratego/XT Java runtime (org.strategoxt.lang), written from the calls in src/main/java.
package org.strategoxt.lang;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** A term read from a classpath resource (ATerm text) when it is first used. */
public class ImportTerm implements IStrategoTerm {
  private final ITermFactory factory;
  private final Class<?> owner;
  private final String resource;
  private IStrategoTerm term;

  public ImportTerm(ITermFactory factory, Class<?> owner, String dir, String file) {
    this.factory = factory;
    this.owner = owner;
    this.resource = dir + file;
  }

  /** The term the resource holds. */
  public synchronized IStrategoTerm getInstance() {
    if (term == null) {
      try (InputStream in = owner.getResourceAsStream(resource)) {
        if (in == null) throw new IllegalStateException("resource not found: " + resource);
        term = factory.parseFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new IllegalStateException("cannot read " + resource, e);
      }
    }
    return term;
  }

  public int getTermType() { return getInstance().getTermType(); }

  public int getSubtermCount() { return getInstance().getSubtermCount(); }

  public IStrategoTerm getSubterm(int index) { return getInstance().getSubterm(index); }

  public IStrategoList getAnnotations() { return getInstance().getAnnotations(); }

  public boolean match(IStrategoTerm other) { return getInstance().match(other); }

  @Override
  public String toString() { return getInstance().toString(); }
}
