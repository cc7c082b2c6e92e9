/*
 * Translates a property term into an Att term by trying four shapes in order and returning the
 * first that succeeds. A Simple property of a SimpleSort becomes a PrimType attribute. A property
 * whose kind equals constComp0 or constRef0 becomes a DeclType attribute when its sort is a
 * SimpleSort, a Set of one SimpleSort, or a List of one SimpleSort. A PropertyNoAnno term is first
 * rebuilt as a Property with an empty annotation list and run through this same strategy. Each
 * case converts the annotations with attribute$Annotations2m3 and prepends cardinality terms that
 * differ per case; when that conversion fails, stack frame names are reported with a case-specific
 * handler and the case is abandoned.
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
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
    IStrategoConstructor tmpCons1;
    IStrategoTerm r_58 = null;
    IStrategoTerm t_58 = null;
    IStrategoTerm u_58 = null;
    IStrategoTerm y_57 = null;
    IStrategoTerm a_58 = null;
    IStrategoTerm b_58 = null;
    IStrategoTerm d_58 = null;
    IStrategoTerm g_58 = null;
    IStrategoTerm j_57 = null;
    IStrategoTerm k_57 = null;
    IStrategoTerm l_57 = null;
    IStrategoTerm m_57 = null;
    IStrategoTerm n_57 = null;
    IStrategoTerm p_57 = null;
    IStrategoTerm o_56 = null;
    IStrategoTerm p_56 = null;
    IStrategoTerm q_56 = null;
    IStrategoTerm s_56 = null;
    IStrategoTerm t_56 = null;
    IStrategoTerm v_56 = null;
    IStrategoTerm t_55 = null;
    IStrategoTerm u_55 = null;
    IStrategoTerm x_55 = null;
    IStrategoTerm y_55 = null;
    IStrategoTerm z_55 = null;
    IStrategoTerm b_56 = null;
    
    IStrategoTerm originalTerm = term;
    // tmpCons1 is null for non-application terms, so such input matches no case and fails at the
    // final constructor check.
    tmpCons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // A property without annotations is retried with an empty annotation list
    if (tmpCons1 == detect._consPropertyNoAnno_3)
    {
             
     r_58 = term.getSubterm(0);
      
     t_58 = term.getSubterm(1);
      
     u_58 = term.getSubterm(2);
      
    term = termFactory.makeAppl(detect._consProperty_4, r_58, t_58, u_58, detect.constNil0);
    // The recursive call runs the Property cases on the rebuilt term. If none matches, the input
    // is restored, and since tmpCons1 still names PropertyNoAnno, every later case is skipped and
    // the strategy fails.
    term = invoke(context, term);
    if (term != null)
    {
    context.popOnSuccess();
    return term;
    }
    term = originalTerm;
    
    }
    // Simple property of a simple sort becomes a primitive-typed attribute
    if (tmpCons1 == detect._consProperty_4)
    {
        y_57 = term.getSubterm(0);
        IStrategoTerm arg2 = term.getSubterm(1);
        simpleProperty:
        {
        // Only the constructor of the kind subterm is checked, not its arguments. A Simple
        // property whose sort is not a SimpleSort falls through to the later cases.
        if (arg2.getTermType() == IStrategoTerm.APPL && detect._consSimple_0 == ((IStrategoAppl) arg2).getConstructor())
        {
        IStrategoTerm arg3 = term.getSubterm(2);
        if (arg3.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) arg3).getConstructor())
        {
        a_58 = arg3.getSubterm(0);
            
         b_58 = term.getSubterm(3);
            
         g_58 = term;
        IStrategoTerm h_58 = null;
        IStrategoTerm j_58 = null;
        // The converted annotations must form a proper list (checkListTail non-null) for d_58 to
        // be set.
        term = attribute$Annotations2m3_0_0.instance.invoke(context, b_58);
        simpleAnnotations:
        {
          if (term != null)
          {
          j_58 = term;
          h_58 = term;
          IStrategoList list0 = Term.checkListTail(h_58);
          if (list0 != null)
          {
          // The cardinality terms are prepended, so converted annotations [x] become
          // [constMinCard0, constMaxCard0, x].
          term = termFactory.makeListCons(detect.constMinCard0, termFactory.makeListCons(detect.constMaxCard0, list0));
          d_58 = term;
          break simpleAnnotations;
          }
          }
        // Reached only when annotation conversion failed or gave no list. The stack frame names
        // are reported through report_failure with LogAndExitA holding the property term, and a
        // failing report abandons the case.
        term = g_58;
        TermReference e_58 = new TermReference();
        if (e_58.value == null) {
          e_58.value = term;
        } else {
          if(e_58.value != term && !e_58.value.match(term)) {
            break simpleProperty;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break simpleProperty;
        }
        LogAndExitA frameHandler = new LogAndExitA();frameHandler.detail = e_58;term = report_failure_1_0.instance.invoke(context, term, frameHandler);
        if (term == null) {
          break simpleProperty;
        }
        }
        term = g_58;
        // d_58 is set only on the successful annotation path, so even a successful failure report
        // leaves it null. Control then falls through to the next case with the input restored.
        if (d_58 != null)
        {
          term = termFactory.makeAppl(detect._consAtt_3, termFactory.makeAppl(detect._consName_1, y_57), termFactory.makeAppl(detect._consPrimType_1, termFactory.makeAppl(detect._consName_1, a_58)), d_58);
        context.popOnSuccess();
        return term;
        }
        }
        }
        }
        term = originalTerm;
        
    }
    // Composite or reference property of a simple sort
    if (tmpCons1 == detect._consProperty_4)
    {
        j_57 = term.getSubterm(0);
          
        l_57 = term.getSubterm(1);
        IStrategoTerm arg4 = term.getSubterm(2);
        compositeProperty:
        {
        // Here the kind is not matched structurally but compared with eq, so any kind equal to
        // constComp0 or constRef0 is accepted.
        if (arg4.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) arg4).getConstructor())
        {
        k_57 = arg4.getSubterm(0);
            
         m_57 = term.getSubterm(3);
            
         p_57 = term;
        term = termFactory.makeTuple(l_57, detect.constComp0);
        // eq tests constComp0 first and constRef0 only if that fails; failing both abandons the
        // case.
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
      
        term = termFactory.makeTuple(l_57, detect.constRef0);
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break compositeProperty;
        }
        }
        term = p_57;
        IStrategoTerm r_57 = null;
        IStrategoTerm s_57 = null;
        term = attribute$Annotations2m3_0_0.instance.invoke(context, m_57);
        compositeAnnotations:
        {
          if (term != null)
          {
          s_57 = term;
          r_57 = term;
          IStrategoList list1 = Term.checkListTail(r_57);
          if (list1 != null)
          {
          // Composite and reference attributes start with constMinCard1 instead of constMinCard0,
          // keep constMaxCard0, and use DeclType rather than PrimType.
          term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard0, list1));
          n_57 = term;
          break compositeAnnotations;
          }
          }
        term = p_57;
        TermReference o_57 = new TermReference();
        if (o_57.value == null) {
          o_57.value = term;
        } else {
          if(o_57.value != term && !o_57.value.match(term)) {
            break compositeProperty;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break compositeProperty;
        }
        LogAndExitB frameHandler1 = new LogAndExitB();frameHandler1.detail = o_57;term = report_failure_1_0.instance.invoke(context, term, frameHandler1);
        if (term == null) {
          break compositeProperty;
        }
        }
        term = p_57;
        // As in the previous case, n_57 stays null after a failure report, so the next case is
        // tried.
        if (n_57 != null)
        {
          term = termFactory.makeAppl(detect._consAtt_3, termFactory.makeAppl(detect._consName_1, j_57), termFactory.makeAppl(detect._consDeclType_1, termFactory.makeAppl(detect._consName_1, k_57)), n_57);
        context.popOnSuccess();
        return term;
        }
        }
        }
        term = originalTerm;
        
    }
    // Composite or reference property of sort Set<SimpleSort>
    if (tmpCons1 == detect._consProperty_4)
    {
        o_56 = term.getSubterm(0);
          
        q_56 = term.getSubterm(1);
        IStrategoTerm arg5 = term.getSubterm(2);
        setProperty:
        {
        // The sort must be exactly GenericSort("Set", [SimpleSort(s)]). A parameter list that is
        // empty or has more than one element fails the match.
        if (arg5.getTermType() == IStrategoTerm.APPL && detect._consGenericSort_2 == ((IStrategoAppl) arg5).getConstructor())
        {
        IStrategoTerm arg6 = arg5.getSubterm(0);
        if (arg6.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString) arg6).stringValue()))
        {
         IStrategoTerm arg7 = arg5.getSubterm(1);
        if (arg7.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg7).isEmpty())
        {
         IStrategoTerm arg8 = ((IStrategoList) arg7).head();
        if (arg8.getTermType() == IStrategoTerm.APPL && detect._consSimpleSort_1 == ((IStrategoAppl) arg8).getConstructor())
        {
        p_56 = arg8.getSubterm(0);
            
         IStrategoTerm arg9 = ((IStrategoList) arg7).tail();
        if (arg9.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg9).isEmpty())
        {
            
         s_56 = term.getSubterm(3);
            
         v_56 = term;
        term = termFactory.makeTuple(q_56, detect.constComp0);
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
      
        term = termFactory.makeTuple(q_56, detect.constRef0);
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break setProperty;
        }
        }
        term = v_56;
        IStrategoTerm a_57 = null;
        IStrategoTerm b_57 = null;
        term = attribute$Annotations2m3_0_0.instance.invoke(context, s_56);
        setAnnotations:
        {
          if (term != null)
          {
        // Set annotations also pass through try with lifted23, which cannot make this step fail,
        // because try keeps the term when lifted23 fails.
        term = try_1_0.instance.invoke(context, term, lifted23.instance);
        if (term != null)
        {
          b_57 = term;
          a_57 = term;
          IStrategoList list2 = Term.checkListTail(a_57);
          if (list2 != null)
          {
          // Sets use constMaxCard1 in place of constMaxCard0, so converted annotations [x] become
          // [constMinCard1, constMaxCard1, x].
          term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, list2));
          t_56 = term;
          break setAnnotations;
          }
        }
          }
        term = v_56;
        TermReference u_56 = new TermReference();
        if (u_56.value == null) {
          u_56.value = term;
        } else {
          if(u_56.value != term && !u_56.value.match(term)) {
            break setProperty;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          break setProperty;
        }
        LogAndExitC frameHandler2 = new LogAndExitC();frameHandler2.detail = u_56;term = report_failure_1_0.instance.invoke(context, term, frameHandler2);
        if (term == null) {
          break setProperty;
        }
        }
        term = v_56;
        if (t_56 != null)
        {
          term = termFactory.makeAppl(detect._consAtt_3, termFactory.makeAppl(detect._consName_1, o_56), termFactory.makeAppl(detect._consDeclType_1, termFactory.makeAppl(detect._consName_1, p_56)), t_56);
        context.popOnSuccess();
        return term;
        }
        }
        }
        }
        }
        }
        }
        // If the Set case fails, the input is restored and, being a Property, moves on to the List
        // case; any other constructor fails at the check below.
        term = originalTerm;
    }
    // Composite or reference property of sort List<SimpleSort>
    if (tmpCons1 != detect._consProperty_4)
    {
    context.popOnFailure();
    return null;
    }
    t_55 = term.getSubterm(0);
      
    x_55 = term.getSubterm(1);
    IStrategoTerm arg10 = term.getSubterm(2);
    // From here on, every mismatch fails the whole strategy directly, since no later case remains.
    if (arg10.getTermType() != IStrategoTerm.APPL || detect._consGenericSort_2 != ((IStrategoAppl) arg10).getConstructor())
    {
    context.popOnFailure();
      
    return null;
    }
    IStrategoTerm arg11 = arg10.getSubterm(0);
    if (arg11.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString) arg11).stringValue()))
    {
    context.popOnFailure();
      
    return null;
    }
    IStrategoTerm arg12 = arg10.getSubterm(1);
    // The type parameter list must hold exactly one SimpleSort, checked by a non-empty head here
    // and an empty tail below.
    if (arg12.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arg12).isEmpty())
    {
    context.popOnFailure();
      
    return null;
    }
    IStrategoTerm arg13 = ((IStrategoList) arg12).head();
    if (arg13.getTermType() != IStrategoTerm.APPL || detect._consSimpleSort_1 != ((IStrategoAppl) arg13).getConstructor())
    {
    context.popOnFailure();
      
    return null;
    }
    u_55 = arg13.getSubterm(0);
      
     IStrategoTerm arg14 = ((IStrategoList) arg12).tail();
    if (arg14.getTermType() != IStrategoTerm.LIST || !((IStrategoList) arg14).isEmpty())
    {
    context.popOnFailure();
      
    return null;
    }
      
     y_55 = term.getSubterm(3);
      
     b_56 = term;
    // The kind must equal constComp0 or, failing that, constRef0, exactly as in the Set case.
    term = termFactory.makeTuple(x_55, detect.constComp0);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      
    term = termFactory.makeTuple(x_55, detect.constRef0);
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
    context.popOnFailure();
      
    return null;
    }
    }
    term = b_56;
    IStrategoTerm f_56 = null;
    IStrategoTerm i_56 = null;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, y_55);
    listAnnotations:
    {
      if (term != null)
      {
    term = try_1_0.instance.invoke(context, term, lifted23.instance);
    if (term != null)
    {
      i_56 = term;
      f_56 = term;
      IStrategoList list3 = Term.checkListTail(f_56);
      if (list3 != null)
      {
      // Lists add constIndexed0 after the cardinalities, so converted annotations [x] become
      // [constMinCard1, constMaxCard1, constIndexed0, x].
      term = termFactory.makeListCons(detect.constMinCard1, termFactory.makeListCons(detect.constMaxCard1, termFactory.makeListCons(detect.constIndexed0, list3)));
      z_55 = term;
      break listAnnotations;
      }
    }
      }
    term = b_56;
    TermReference a_56 = new TermReference();
    if (a_56.value == null) {
      a_56.value = term;
    } else {
      if(a_56.value != term && !a_56.value.match(term)) {
        context.popOnFailure();
        return null;
      }
    }
    // A failure report that succeeds still leaves z_55 null, so the strategy fails below rather
    // than returning a term.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    LogAndExitD frameHandler3 = new LogAndExitD();frameHandler3.detail = a_56;term = report_failure_1_0.instance.invoke(context, term, frameHandler3);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    }
    term = b_56;
    if (z_55 == null) {
    context.popOnFailure();
      
    return null;
    }
    // For name n and element sort s, the result is Att(Name(n), DeclType(Name(s)), cardinality
    // list), the same shape as the Set case.
    term = termFactory.makeAppl(detect._consAtt_3, termFactory.makeAppl(detect._consName_1, t_55), termFactory.makeAppl(detect._consDeclType_1, termFactory.makeAppl(detect._consName_1, u_55)), z_55);
    context.popOnSuccess();
    return term;
  }
}
