package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted444 extends Strategy 
{ 
  TermReference list;
  Strategy strategy;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { 
      term = add$Result$To$List_1_1.instance.invoke(context, term, strategy, list.value);
      if(term != null)
        { 
          return term;
        }
      else 
        { return null;
        }
    }
}
