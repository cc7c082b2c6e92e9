/*
 * Extracts the content of a type term's Name. For Type, SubType, AbstractType and AbstractSubType,
 * when child 0 is Name(n), the result is n. A type term whose first child is not a Name, or any
 * other term, yields null, so callers see failure rather than a partial value.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // t_273 keeps the input so term is reset after a failed Name match.
    final IStrategoTerm t_273 = term;
    IStrategoTerm t_253 = null;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// Example: Type(Name(n), a) gives n, while Type(x, a) with x not a Name falls through every check
// and fails.
if(cons == detect._consType_2)
{
t_253 = null;
IStrategoTerm nameTerm = term.getSubterm(0);
if(nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{
t_253 = nameTerm.getSubterm(0);
term = t_253;
return term;
}
term = t_273;
}
if(cons == detect._consSubType_3)
{
IStrategoTerm t_254 = null;
IStrategoTerm nameTerm = term.getSubterm(0);
if(nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{
t_254 = nameTerm.getSubterm(0);
term = t_254;
return term;
}
term = t_273;
}
if(cons == detect._consAbstractType_2)
{
IStrategoTerm t_255 = null;
IStrategoTerm nameTerm = term.getSubterm(0);
if(nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{
t_255 = nameTerm.getSubterm(0);
term = t_255;
return term;
}
term = t_273;
}
if(cons == detect._consAbstractSubType_3)
{
IStrategoTerm t_256 = null;
IStrategoTerm nameTerm = term.getSubterm(0);
if(nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
{
t_256 = nameTerm.getSubterm(0);
term = t_256;
return term;
}
}

    context.push("typeName_0_0");

    context.popOnFailure();
    return null;
  }
}
