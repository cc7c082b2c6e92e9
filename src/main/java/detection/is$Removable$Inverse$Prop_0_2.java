/*
 * Decides whether an attribute term can be removed, with i_274 as the term searched for
 * counterparts and h_274 as the source of a type name. It tries two alternatives and returns an
 * annotation value on success. The first alternative follows the detect.const5 annotation to a
 * named counterpart through get$Att. The second handles an Att with neither annotation by
 * collecting candidates with lifted66 and using the first one. Both alternatives end by comparing
 * the detect.const3 annotation values of the counterpart and the subject.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance;

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm h_274, IStrategoTerm i_274) { 
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm h_60 = null;
    IStrategoTerm i_60 = null;
    IStrategoTerm j_60 = null;
    IStrategoTerm k_60 = null;
    IStrategoTerm l_60 = null;
    IStrategoTerm m_60 = null;
    IStrategoTerm o_60 = null;
    IStrategoTerm q_60 = null;
    IStrategoTerm s_60 = null;
    // j_60 keeps the original subject so the second alternative can restart from it after any
    // failure in the first.
    j_60 = term;
    o_60 = term;
    // First alternative: the attribute carries an Inverse(Name, Name) annotation
    term = get$Att$Ann_0_1.instance.invoke(context, o_60, detect.const5);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && detect._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm inverseFrom = term.getSubterm(0);
      if(inverseFrom.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)inverseFrom).getConstructor())
      { 
        h_60 = inverseFrom.getSubterm(0);
        IStrategoTerm inverseTo = term.getSubterm(1);
        if(inverseTo.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)inverseTo).getConstructor())
        { 
          i_60 = inverseTo.getSubterm(0);
          // Looks up the counterpart attribute in i_274 from the two names in the annotation; k_60
          // holds it for the value comparison below.
          term = get$Att_0_2.instance.invoke(context, i_274, h_60, i_60);
          if(term != null) 
          { 
            k_60 = term;
            q_60 = j_60;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, q_60, detect.const3);
            if(term != null) 
            { 
              l_60 = term;
              s_60 = k_60;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, s_60, detect.const3);
              if(term != null) 
              { 
                m_60 = term;
                term = l_60;
                // The first alternative succeeds only when the subject's detect.const3 value is -1
                // and the counterpart's is 1, returning that 1. Any other pair falls through to
                // the second alternative.
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) { 
                  term = m_60;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) { 
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Second alternative: a plain Att without either annotation
    term = j_60;
    // m_59 and n_59 start unbound, so the checks below simply bind them. They are later handed to
    // lifted66 as typeName and attName.
    final TermReference m_59 = new TermReference();
    final TermReference n_59 = new TermReference();
    IStrategoTerm p_59 = null;
    IStrategoTerm q_59 = null;
    IStrategoTerm r_59 = null;
    IStrategoTerm s_59 = null;
    IStrategoTerm c_60 = null;
    IStrategoTerm e_60 = null;
    p_59 = term;
    // Unlike the first alternative, a mismatch from here on fails the whole strategy.
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = term.getSubterm(0);
    if(attName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)attName).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    if(n_59.value == null) 
      n_59.value = attName.getSubterm(0);
    else if(n_59.value != attName.getSubterm(0) && !n_59.value.match(attName.getSubterm(0))) { 
      context.popOnFailure();
      return null;
    }
    s_59 = term;
    IStrategoTerm w_59 = null;
    w_59 = term;
    // A detect.const5 annotation here, or a detect.const6 annotation just below, makes this
    // alternative fail; only their absence lets it go on.
    term = get$Att$Ann_0_1.instance.invoke(context, w_59, detect.const5);
    if(term != null) 
    { 
      context.popOnFailure();
      return null;
    }
    term = s_59;
    IStrategoTerm y_59 = null;
    y_59 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, y_59, detect.const6);
    if(term != null) 
    { 
      context.popOnFailure();
      return null;
    }
    // The type name comes from h_274, not from the subject. If type$Name fails, the whole strategy
    // fails.
    term = type$Name_0_0.instance.invoke(context, h_274);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    if(m_59.value == null) 
      m_59.value = term;
    else if(m_59.value != term && !m_59.value.match(term)) { 
      context.popOnFailure();
      return null;
    }
    term = i_274;
    lifted66 lifted660 = new lifted66();
    lifted660.typeName = m_59;
    lifted660.attName = n_59;
    // collect_all gathers the subterms of i_274 that lifted66 accepts, and lifted66 sees the bound
    // type and attribute names. getfirst with _Id then takes the first collected element and fails
    // when nothing was found.
    term = collect_all_1_0.instance.invoke(context, term, lifted660);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
    c_60 = term;
    // q_59 is the counterpart's detect.const3 value and r_59 is the subject's; both must be
    // present.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, c_60, detect.const3);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    q_59 = term;
    e_60 = p_59;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, e_60, detect.const3);
    if(term == null) 
    { 
      context.popOnFailure();
      return null;
    }
    r_59 = term;
    // Accepted value pairs: (1, 1), (-1, -1) and (1, -1)
    term = q_59;
    // The pairs are read as (counterpart, subject). For example, counterpart 1 with subject -1
    // passes via the third check, while counterpart -1 with subject 1 fails all three. On success
    // the subject's value is returned.
    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) { 
      term = r_59;
      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) { 
        context.popOnSuccess();
        return term;
      }
    }
    term = q_59;
    if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) { 
      term = r_59;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) { 
        context.popOnSuccess();
        return term;
      }
    }
    term = q_59;
    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) { 
      term = r_59;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) { 
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
  
  public is$Removable$Inverse$Prop_0_2() { 
  }




   static { 
    instance = new is$Removable$Inverse$Prop_0_2();
  }
  



}
