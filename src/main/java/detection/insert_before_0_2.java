/*
 * Inserts f_275 relative to a list in one of two ways. It first finds an index with get_index on
 * (g_275, subject), reduces it by detect.const0 with subt, and hands (index, f_275, subject) to
 * insert. If any of those three calls fails, it falls back to appending f_275 at the end of g_275.
 * That fallback is allowed only when the subject equals g_275 and g_275 is a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 

  public static insert_before_0_2 instance;

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_275, IStrategoTerm g_275) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm c_89 = null;
    // c_89 keeps the subject, because term is reused for each intermediate tuple and result.
    c_89 = term;
    term = termFactory.makeTuple(new IStrategoTerm[] { g_275, term });
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null) { 
      term = termFactory.makeTuple(new IStrategoTerm[] { term, detect.const0 });
      term = subt_0_0.instance.invoke(context, term);
      if(term != null) { 
        // The list given to insert is the saved subject, not g_275.
        term = termFactory.makeTuple(new IStrategoTerm[] { term, f_275, c_89 });
        term = insert_0_0.instance.invoke(context, term);
        if(term != null) { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fallback path: the failed first branch may have left term null, so the saved subject is
    // restored before comparing.
    term = c_89;
    // Identity or structural match: the fallback applies only when the subject itself is g_275.
    if(term != g_275 && !g_275.match(term)) { 
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, g_275);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    // conc joins g_275 with the list made by consing f_275 onto detect.constNil0, which puts f_275
    // after g_275's elements.
    term = termFactory.makeTuple(new IStrategoTerm[] { g_275, termFactory.makeListCons(f_275, (IStrategoList)detect.constNil0) });
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
  public insert_before_0_2() { 
  }




   static { 
    instance = new insert_before_0_2();
  }
  



}
