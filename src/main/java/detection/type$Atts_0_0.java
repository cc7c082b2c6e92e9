/*
 * Returns the last child of a type term: child 1 of a two-child Type or AbstractType, and child 2
 * of a three-child SubType or AbstractSubType. Any other term fails with null; a context frame is
 * pushed only on that failure path, just before it is popped.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons == detect._consType_2)
{
IStrategoTerm t_68 = null;
t_68 = term.getSubterm(1);
term = t_68;

}
else if(cons == detect._consSubType_3)
{
IStrategoTerm t_67 = null;
t_67 = term.getSubterm(2);
term = t_67;

}
else if(cons == detect._consAbstractType_2)
{
IStrategoTerm t_66 = null;
t_66 = term.getSubterm(1);
term = t_66;

}
else if(cons == detect._consAbstractSubType_3)
{
IStrategoTerm t_65 = null;
t_65 = term.getSubterm(2);
term = t_65;

}
else
{
context.push("typeAtts_0_0");
    context.popOnFailure();
    return null;
}
    
    return term;
  }
}
