/*
 * Records a dynamic rule through dr_set_rule_0_3 and returns the current term unchanged. The call
 * runs on the current term and gets three term arguments: detect.const15, detect.constCons8 and
 * the tuple (detect.const16, current term). Only a failing rule update makes the strategy return
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original) {
    ITermFactory tf = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm f_72 = null;
    IStrategoTerm h_72 = null;
    IStrategoTerm l_72 = null;
    IStrategoTerm m_72 = null;
    IStrategoTerm o_72 = null;
    IStrategoTerm p_72 = null;
    IStrategoTerm q_72 = null;

    // f_72, h_72, o_72, p_72 and q_72 are all the same original term under different names.
    f_72 = original;
    h_72 = original;
    o_72 = original;
    l_72 = detect.const15;
    p_72 = o_72;
    m_72 = detect.constCons8;
    q_72 = p_72;
    IStrategoTerm term = tf.makeTuple(detect.const16, h_72);
    term = dr_set_rule_0_3.instance.invoke(context, q_72, l_72, m_72, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The dr_set_rule_0_3 result is dropped; the original term is the output.
    term = f_72;
    context.popOnSuccess();
    return term;
  }

}
