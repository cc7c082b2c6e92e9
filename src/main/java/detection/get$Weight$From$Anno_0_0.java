/*
 * Extracts the argument w of the first Weight(w) among the annotations, the third subterm, of a
 * Transformation(x, y, annos) term. If the head annotation is Weight(w), w is returned. Otherwise
 * the head is dropped and Transformation(x, y, rest) is rebuilt and searched again. For example,
 * Transformation(a, b, [Foo, Weight(3)]) recurses once and yields 3. Terms that are not
 * Transformations fail, and so does a list that runs out without a Weight.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  svar_t)
  { 
    ITermFactory termFactory = context.getFactory();
context.push("getWeightFromAnno_0_0");
IStrategoTerm origt = svar_t, head = null;
IStrategoConstructor cons = null;
// cons stays null for terms that are not applications, so both constructor checks below reject
// them.
if (svar_t.getTermType() == IStrategoTerm.APPL) cons = ((IStrategoAppl)svar_t).getConstructor(); else cons = null;
if (cons == detect._consTransformation_3)
{
  head = svar_t.getSubterm(2);
  if (head.getTermType() == IStrategoTerm.LIST && !((IStrategoList)head).isEmpty())
  {
    head = ((IStrategoList) head).head();
    if (head.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl) head).getConstructor())
    {
      head = head.getSubterm(0);
      svar_t = head;
      context.popOnSuccess();
      return svar_t;
    }
  }
}
// Restore the full term, because head was reassigned while probing.
svar_t = origt;
if (cons != detect._consTransformation_3)
{
  context.popOnFailure();
  return null;
}

// drop the first annotation (not a Weight) and look in the remaining ones
IStrategoTerm x = null, y = null, r = null, first = null;
x = svar_t.getSubterm(0);
y = svar_t.getSubterm(1);
IStrategoTerm annos = svar_t.getSubterm(2);
if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList) annos).isEmpty())
{
  context.popOnFailure();
  return null;
}
first = ((IStrategoList) annos).head();
r = ((IStrategoList) annos).tail();
if (first.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl) first).getConstructor())
{
  context.popOnFailure();
  return null;
}
// Each rebuild keeps only the remaining annotations, so every recursive step strips one element
// and the search ends on a finite list.
svar_t = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[] { x, y, r });
svar_t = invoke(context, svar_t);
if (svar_t == null)
{
  context.popOnFailure();
  return null;
}

context.popOnSuccess();
return svar_t;
}}
