/*
 * Converts annotation terms into lists of attribute terms. A list is handled by applying this same
 * strategy to each element with filter, which drops elements it cannot convert, and then
 * concatenating the per-element lists. When that fails, for instance because the subject is not a
 * list, the subject is matched as a single annotation. Recognized forms yield a one-element list
 * or a shared constant, and anything else fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm original_innerterm)
    { 
      ITermFactory termFactory = context.getFactory();
      context.push("attributeAnnotations2m3_0_0");
      IStrategoTerm innerterm = original_innerterm;
      // a list of annotations is converted element-wise and concatenated
      innerterm = filter_1_0.instance.invoke(context, innerterm, instance);
      if (innerterm == null || (innerterm = concat_0_0.instance.invoke(context, innerterm)) == null)
      {
        // Matching restarts from the untouched subject, since the list attempt may have left
        // innerterm null.
        innerterm = original_innerterm;
        IStrategoTerm annotation = innerterm;
        // A term that is not a constructor application leaves cons null, matches none of the cases
        // below and fails.
        IStrategoConstructor cons = innerterm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) innerterm).getConstructor() : null;
        if (cons == detect._consSimpleAnno_1)
        {
          IStrategoTerm annoName = innerterm.getSubterm(0);
          if (annoName.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString) annoName).stringValue()))
          {
            innerterm = detect.constCons0;
            context.popOnSuccess();
            return innerterm;
          }
          // Restores the subject so the next check sees the whole annotation; a SimpleAnno named
          // anything other than unique or id passes through every later test and fails at the
          // CollationAnno check.
          innerterm = annotation;
        }
        if (cons == detect._consSimpleAnno_1)
        {
          IStrategoTerm annoName = innerterm.getSubterm(0);
          if (annoName.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString) annoName).stringValue()))
          {
            innerterm = detect.constCons0;
            context.popOnSuccess();
            return innerterm;
          }
          innerterm = annotation;
        }
        if (cons == detect._consInverseAnno_2)
        {
          IStrategoTerm inverseName = null;
          IStrategoTerm otherName = null;
          inverseName = innerterm.getSubterm(0);
          otherName = innerterm.getSubterm(1);
          // InverseAnno(a, b) yields [Inverse(Name(a), Name(b))], with detect.constNil0 as the
          // list tail.
          innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consInverse_2,
                  new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{inverseName}),
                  termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{otherName})}),
                  (IStrategoList) detect.constNil0);
        }
        else
        {
          if (cons == detect._consSingleParamAnno_2)
          {
            IStrategoTerm length = null;
            IStrategoTerm paramName = innerterm.getSubterm(0);
            // SingleParamAnno with the name length and value n yields [Length(n)]; any other
            // parameter name falls through to the index check below.
            if (paramName.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString) paramName).stringValue()))
            {
              length = innerterm.getSubterm(1);
              innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consLength_1,
                      new IStrategoTerm[]{length}), (IStrategoList) detect.constNil0);
              context.popOnSuccess();
              return innerterm;
            }
            innerterm = annotation;
          }
          // A SingleParamAnno named neither length nor index passes both checks and then fails at
          // the CollationAnno test.
          if (cons == detect._consSingleParamAnno_2)
          {
            IStrategoTerm index = null;
            IStrategoTerm paramName = innerterm.getSubterm(0);
            if (paramName.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString) paramName).stringValue()))
            {
              index = innerterm.getSubterm(1);
              innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consIndex_1,
                      new IStrategoTerm[]{index}), (IStrategoList) detect.constNil0);
              context.popOnSuccess();
              return innerterm;
            }
            innerterm = annotation;
          }
          if (cons == detect._consIndexAnno_1)
          {
            IStrategoTerm index = null;
            index = innerterm.getSubterm(0);
            innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consIndex_1, new IStrategoTerm[]{index}),
                    (IStrategoList) detect.constNil0);
          }
          else if (cons == detect._consIndexAnno_0)
          {
            // The zero-argument IndexAnno yields a shared constant instead of a freshly built
            // list.
            innerterm = detect.constCons1;
          }
          else
          {
            // Only CollationAnno is left, so every other constructor fails here.
            if (cons != detect._consCollationAnno_1)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm collation = null;
            collation = innerterm.getSubterm(0);
            innerterm = termFactory.makeListCons(termFactory.makeAppl(detect._consCollation_1,
                    new IStrategoTerm[]{collation}), (IStrategoList) detect.constNil0);
          }
        }
      }
      // Successful list conversions end here, as do the InverseAnno, both IndexAnno and the
      // CollationAnno cases.
      context.popOnSuccess();
      return innerterm;
    }
}
