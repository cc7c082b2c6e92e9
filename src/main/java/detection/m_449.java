/*
 * Expands one node of abbreviated path syntax into its full form. Abbreviated forward, indexed and
 * annotation steps become FwdStep terms, AbbrPath and AbbrStep become AbsPath/Step chains, nullary
 * shorthands become fixed constants, and SQuoted/DQuoted lose their wrapper. Only the top node is
 * examined, and children go into the result as they are, so nested abbreviations need a traversal
 * around this call. Any other term is returned unchanged, so the strategy never returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m_449 extends Strategy 
{ public static m_449 instance = new m_449();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    // Constructors are compared by identity with detect's fields. Lists, strings and other
    // non-applications get null here, match no branch and fall to the final else.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm child = null;
    // expands abbreviated path syntax; other terms are left unchanged
    if (constructor == detect._consAbbrFwdStep_1)
{ child = term.getSubterm(0);
  term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisChild0, child});
}
else if (constructor == detect._consAbbrIndexStep_1)
{ child = term.getSubterm(0);
  term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consAxisChildIndexed_1, new IStrategoTerm[]{child}), detect.constWildcard0});
}
else if (constructor == detect._consAnnoAbbrFwdStep_1)
{ child = term.getSubterm(0);
  term = termFactory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisAnnotation0, child});
}
else if (constructor == detect._consAbbrPath_1)
{ child = term.getSubterm(0);
  term = termFactory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, child})});
}
else if (constructor == detect._consAbbrStep_2)
{ IStrategoTerm first = null;
  IStrategoTerm second = null;
  first = term.getSubterm(0);
  second = term.getSubterm(1);
  // For example, AbbrStep(p, q) becomes Step(p, Step(constFwdStep0, q)), with p kept as the outer
  // step's first operand.
  term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{first, termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, second})});
}
else if (constructor == detect._consAbbrContextStep_0)
{ term = detect.constFwdStep1;
}
else if (constructor == detect._consAbbrListTest_0)
{ term = detect.constListTest0;
}
else if (constructor == detect._consAbbrTupleTest_0)
{ term = detect.constTupleTest0;
}
else if (constructor == detect._consAbbrAnnotationTest_0)
{ term = detect.constAnnotationTest0;
}
else if (constructor == detect._consSQuoted_1)
{ term = term.getSubterm(0);
}
else if (constructor == detect._consDQuoted_1)
{ term = term.getSubterm(0);
}
else
{ term = original;
}
    return term;
  }
  
}
