// Stand-in for the Stratego/XT library (org.strategoxt.stratego_lib), written from the calls in src/main/java.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * ArgOption(key, s, usage): a command-line option with a value, for output-wrap. On the remaining
 * arguments [arg, value | rest], where key accepts arg, it applies s to value and answers rest.
 * On the usage request of output-wrap (see usageRequest) it appends the line that usage builds to
 * the list kept in the configuration table under the request, and fails: so each ArgOption of a
 * left choice (o1 <+ o2 <+ ...) adds its line in turn.
 */
public class $Arg$Option_3_0 extends Strategy {
  public static final $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  /** The term that asks the options for their usage lines, also their key in the configuration table. */
  static IStrategoTerm usageRequest(Context context) {
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("ArgOptionUsageRequest", 0));
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy key, Strategy s, Strategy usage) {
    IStrategoTerm request = usageRequest(context);
    if (term.match(request)) {
      IStrategoTerm line = usage.invoke(context, term);
      IStrategoTerm lines = context.config.getOrDefault(request, context.getFactory().makeList());
      if (line != null) context.config.put(request, conc_0_0.instance.invoke(context, context.getFactory().makeTuple(lines, context.getFactory().makeList(line))));
      return null;
    }
    IStrategoList args = Term.checkListTail(term);
    if (args == null || args.getSubtermCount() < 2 || key.invoke(context, args.head()) == null) return null;
    return s.invoke(context, args.tail().head()) == null ? null : args.tail().tail();
  }
}
