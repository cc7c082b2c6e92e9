/*
 * Removes each element of a list from a model, one element at a time. The current term is the list
 * of items and c_275 is the model. The head goes to remove$From$Model_0_1, and the model it
 * returns becomes the model for a recursive call on the tail. Any failing step returns null; the
 * model left when the empty list is reached is the result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm c_275)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm o_87 = null;
    IStrategoTerm p_87 = null;
    IStrategoTerm r_87 = null;

    // an empty list leaves the model unchanged
    if(original.getTermType() == IStrategoTerm.LIST && ((IStrategoList) original).isEmpty())
    {
      context.popOnSuccess();
      return c_275;
    }

    // A term that is not a list fails outright instead of counting as empty.
    if(original.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }

    o_87 = ((IStrategoList) original).head();
    p_87 = ((IStrategoList) original).tail();
    r_87 = p_87;
    IStrategoTerm term = remove$From$Model_0_1.instance.invoke(context, c_275, o_87);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    // Trace for [a, b]: a is removed from the model, then b from that result, then the empty tail
    // returns the final model; recursion depth equals list length.
    term = invoke(context, r_87, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

 }
