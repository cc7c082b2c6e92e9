/*
 * Rewrites s_74 top-down with lifted109, which receives u_74 through a TermReference so every node
 * visit reads the same parameter. The rewritten term is returned, or null if the visitor fails at
 * any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_74, IStrategoTerm u_74Value) {
    TermReference u_74 = new TermReference(u_74Value);
    context.push("remove_identifier_annotation_0_1");

    lifted109 lifted1090 = new lifted109();
    lifted1090.u_74 = u_74;
    IStrategoTerm term = topdown_1_0.instance.invoke(context, s_74, lifted1090);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

 }
