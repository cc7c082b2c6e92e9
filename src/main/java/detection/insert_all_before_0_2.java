/*
 * Works through the target list e_275 one element at a time. For each target it runs a topdown
 * pass over the subject with a TryInsertBefore set to the fixed insertion d_275 and that target,
 * then recurses on the remaining targets. An empty target list ends the recursion and returns the
 * term unchanged, while a non-list e_275 fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 

  public static insert_all_before_0_2 instance;

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_d_275, IStrategoTerm e_275) { 
    final TermReference d_275 = new TermReference(ref_d_275);
    context.push("insert_all_before_0_2");
    IStrategoTerm t_88 = null;
    t_88 = term;
    term = e_275;
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) { 
      term = t_88;
    } else {
    term = t_88;
    final TermReference o_88 = new TermReference();
    IStrategoTerm p_88 = null;
    IStrategoTerm q_88 = null;
    q_88 = term;
    term = e_275;
    // Reached only when e_275 is not an empty list, so this rejects only a non-list argument.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    { 
      context.popOnFailure();
      return null;
    }
    // o_88 is created fresh just above, so it is unbound here and takes the head of the target
    // list.
    if(o_88.value == null) 
      o_88.value = ((IStrategoList)term).head();
    else if(o_88.value != ((IStrategoList)term).head() && !o_88.value.match(((IStrategoList)term).head())) { 
      context.popOnFailure();
      return null;
    }
    p_88 = ((IStrategoList)term).tail();
    term = q_88;
    TryInsertBefore tryInsertBefore = new TryInsertBefore();
    tryInsertBefore.insertion = d_275;
    tryInsertBefore.target = o_88;
    // A failure anywhere in this pass fails the whole call and discards the results of earlier
    // passes.
    term = topdown_1_0.instance.invoke(context, term, tryInsertBefore);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    // For example, targets [a, b] give one pass for a and then one for b on its result. The
    // empty-list base case then returns that result.
    term = invoke(context, term, d_275.value, p_88);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    }
    context.popOnSuccess();
    return term;
  }
  
  public insert_all_before_0_2() { 
  }




   static { 
    instance = new insert_all_before_0_2();
  }
  



}
