/*
 * Raises base to exponent by recursion. When exponent equals detect.const2 the result is
 * detect.const0. An odd exponent multiplies base by the result for exponent minus const0, and an
 * even one divides the exponent by const11 and squares the recursive result. The base arrives as
 * the current term and the exponent as an extra argument. Each path ends with one popOnSuccess or
 * popOnFailure, and each recursive call pushes its own frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ public static power_0_1 instance = new power_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)
  { ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm base = null;
    base = term;
    IStrategoTerm saved = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const2, exponent});
    // eq fails rather than returning false, so a null here means the exponent is not the base
    // case.
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    { term = saved;
      term = is$Even_0_0.instance.invoke(context, exponent);
      if (term == null)
      { // odd exponent: base * power(base, exponent - 1)
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const0});
        term = subt_0_0.instance.invoke(context, term);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
        term = invoke(context, base, term);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{base, term});
        term = mul_0_0.instance.invoke(context, term);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
      }
      else
{ // even exponent: square of power(base, exponent / 2)
  IStrategoTerm half = null;
  term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const11});
  term = div_0_0.instance.invoke(context, term);
  if (term == null)
  { context.popOnFailure();
    return null;
  }
  term = invoke(context, base, term);
  if (term == null)
  { context.popOnFailure();
    return null;
  }
  half = term;
  // half and term hold the same result, so this multiply squares it.
  term = termFactory.makeTuple(new IStrategoTerm[]{half, term});
  term = mul_0_0.instance.invoke(context, term);
  if (term == null)
  { context.popOnFailure();
    return null;
  }
}
    }
    else
{ term = detect.const0;
}
    context.popOnSuccess();
    return term;
  }
  
}
