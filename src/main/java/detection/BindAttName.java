/*
 * Matches an Att term whose first child is a Name term and unifies that Name's first child with
 * name. It returns the input term on success and null for any other shape or a mismatch.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class BindAttName extends Strategy 
{ 
  TermReference name;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Constructors are compared by identity against the shared constructor objects held in detect.
    if ((term.getTermType() == IStrategoTerm.APPL) && (detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())) {
      IStrategoTerm nameTerm = term.getSubterm(0);
      
      if (nameTerm.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
        return null;
      // An empty reference takes the value; a bound one passes on reference equality first, then
      // falls back to a structural match.
      if (name.value == null)
        name.value = nameTerm.getSubterm(0);
      else if (name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
        return null;
      return term;
    }
    return null;
  }
  
}
