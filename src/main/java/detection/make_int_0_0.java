/*
 * Turns a term into an integer. Annotations are stripped first, an int is returned as is, and
 * anything else is parsed with string_to_int, so both "42" and an annotated 42 give 42. An input
 * such as "x" fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ public static make_int_0_0 instance = new make_int_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("make_int_0_0");
    term = rm_annotations_0_0.instance.invoke(context, term);
    if (term != null)
    { IStrategoTerm unannotated = term;
      term = is_int_0_0.instance.invoke(context, term);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      // not an int yet: try to parse it as a string
      term = string_to_int_0_0.instance.invoke(context, unannotated);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    // Each exit pops the frame pushed at entry: popOnSuccess on the two returns and popOnFailure
    // here.
    context.popOnFailure();
    return null;
  }
  
}
