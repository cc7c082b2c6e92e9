/*
 * Records a dynamic rule through dr_set_rule_0_3, run on the current term with three term
 * arguments: detect.const17, detect.constCons8 and the tuple (detect.const18, current term). It
 * then returns the current term unchanged, and only a failing rule update gives null. It passes
 * the same second argument as set$Progress$Indicator$Counter_0_0.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    ITermFactory tf = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm f_78 = null;
    IStrategoTerm h_78 = null;
    IStrategoTerm i_78 = null;
    IStrategoTerm k_78 = null;
    IStrategoTerm l_78 = null;
    IStrategoTerm q_78 = null;
    IStrategoTerm r_78 = null;
    IStrategoTerm s_78 = null;

    // Every temporary here aliases the same original term.
    f_78 = original;
    h_78 = original;
    i_78 = original;
    k_78 = detect.const17;
    q_78 = i_78;
    l_78 = detect.constCons8;
    r_78 = q_78;
    IStrategoTerm term = tf.makeTuple(detect.const18, f_78);
    term = dr_set_rule_0_3.instance.invoke(context, r_78, k_78, l_78, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = h_78;
    context.popOnSuccess();
    return term;
  }

 }
