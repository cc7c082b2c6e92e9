/*
 * Applies a transformation, or a sequence of them, to the target t_274 and returns the transformed
 * target. A Transformation node passes its operation and locator to transform_0_2 on an annotated
 * target. A non-empty list becomes a Concatenation of head and tail. A Concatenation feeds its
 * first part's result as the target of its second part. An empty list returns t_274 unchanged.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

@SuppressWarnings("all") public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_274)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("transform_0_1");
    final IStrategoTerm t_301 = term;
    IStrategoTerm t_275 = null;
    IStrategoTerm b_285 = null;
    IStrategoTerm b_289 = null;
    IStrategoTerm b_296 = null;
    IStrategoTerm b_297 = null;
    IStrategoTerm b_299 = null;
    // Any failure inside this block breaks out to the list and Concatenation handling, with the
    // term reset to t_301.
    l1:{
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      b_285 = term.getSubterm(0);
      b_289 = term.getSubterm(1);
      b_297 = t_274;
      
      // The target is annotated with const29 before the operation runs; the matching removal below
      // strips it from the result.
      term = annotate_identifier_0_1.instance.invoke(context, b_297, detect.const29);
      if(term == null )
      {
        break l1;
      }
      
      b_296 = term;
      term = b_289;
      IStrategoTerm t_298 = term;
      // Child 1 is the operation and child 0 the locator; if transform_0_2 fails, errf_0_1 with
      // const30 gets the operation term, and its result, if any, continues.
      term = transform_0_2.instance.invoke(context, term, b_296, b_285);
      if(term == null )
      {
        term = t_298;
        IStrategoTerm t_300 = null;
        t_300 = term;
        
        term = errf_0_1.instance.invoke(context, t_300, detect.const30);
        if(term == null )
        {
          break l1;
        }
        
        
      
      }
      b_299 = term;
      
      term = remove_identifier_annotation_0_1.instance.invoke(context, b_299, detect.const29);
      if(term == null )
      {
        break l1;
      }
      
      context.popOnSuccess();
      return term;
    
    }
    }
    term = t_301;
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm t_304 = term;
      IStrategoTerm t_305 = null;
      IStrategoTerm t_306 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        t_305 = ((IStrategoList)term).head();
        t_306 = ((IStrategoList)term).tail();
        // A list [T1, T2] becomes Concatenation(T1, [T2]), whose tail [T2] in turn becomes
        // Concatenation(T2, []), and the empty tail returns the target; so T1 runs first and T2
        // sees its result.
        term = termFactory.makeAppl(detect._consConcatenation_2, new IStrategoTerm[]{ t_305, t_306 });
        term = invoke(context, term, t_274);
        if(term != null )
        {
          context.popOnSuccess();
          return term;
        }
        
      
      }
      term = t_304;
      t_275 = null;
      IStrategoTerm t_283 = null;
      IStrategoTerm t_284 = null;
      if(term.getTermType() == IStrategoTerm.APPL && detect._consConcatenation_2 == ((IStrategoAppl)term).getConstructor())
      {
        t_283 = term.getSubterm(0);
        t_284 = term.getSubterm(1);
        
        term = t_283;
        IStrategoTerm t_286 = term;
        term = invoke(context, term, t_274);
        if(term == null )
        {
          term = t_286;
          
          term = err_0_1.instance.invoke(context, term, detect.const30);
          if(term == null )
          {
            context.popOnFailure();
            return null;
          }
          
         
        }
        t_275 = term;
        term = t_284;
        IStrategoTerm t_288 = term;
        // The first part's result t_275 becomes the target of the second part; when either part
        // fails, err_0_1 with const30 is called on that part, and the strategy fails only if that
        // call fails too.
        term = invoke(context, term, t_275);
        if(term == null )
        {
          term = t_288;
          
          term = err_0_1.instance.invoke(context, term, detect.const30);
          if(term == null )
          {
            context.popOnFailure();
            return null;
          }
          
         
        }
        
        
       
      }
      else
      {
        context.popOnFailure();
        return null;
      }
      
      
      
    }
    else
    {
      term = t_274;
      
    }
    context.popOnSuccess();
    return term;
  }
}
