// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** ReadFromFile: the term in the ATerm text file that the current term (a string) names; fails when it cannot be read or parsed. */
public class $Read$From$File_0_0 extends Strategy {
  public static final $Read$From$File_0_0 instance = new $Read$From$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return context.getFactory().parseFromString(new String(Files.readAllBytes(Paths.get(((IStrategoString) term).stringValue())), StandardCharsets.UTF_8));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
