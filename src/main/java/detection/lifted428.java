/*
 * Derives a weighted Addition transformation for the right head, then derives the rest of the
 * match under the bound left over after it. It builds Transformation(indexPath,
 * Addition(rightHead), []) and annotates it with its weight. It checks that term against the bound
 * and subtracts it from the bound. It then derives from the full left list and the right tail
 * under the remaining bound, and returns [[weighted | rest] | input]. Input cells are shared
 * TermReferences bound by the enclosing strategy. Output cells bind on first use and must match
 * when already bound. Any failed step returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted428 extends Strategy 
{ 
  /**
   * rightHead, bound, leftHead, leftTail, rightTail and indexPath are read-only inputs;
   * derivedBound, weighted and listResult are bound here or matched against when already set.
   */
  TermReference rightHead;
  TermReference bound;
  TermReference leftHead;
  TermReference leftTail;
  TermReference rightTail;
  TermReference indexPath;
  TermReference derivedBound;
  TermReference weighted;
  TermReference listResult;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm_5, originalTerm_6, originalTerm_7;
      originalTerm_5 = null;
      originalTerm_6 = null;
      originalTerm_7 = null;
      
      originalTerm_5 = term;
      if(indexPath.value == null || rightHead.value == null)
        { return null;
        }
      else 
        { term = termFactory.makeAppl(detect._consTransformation_3, indexPath.value, termFactory.makeAppl(detect._consAddition_1, rightHead.value), detect.constNil0);
          // Attaches the weight annotation that bound$On$Weight and the subtraction below read
          // from the term.
          term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
          if(term != null)
            { if(weighted.value == null)
                weighted.value = term;
              else if(weighted.value != term && !weighted.value.match(term))
                { return null;
                }
              // Its result only decides success or failure, because the next step works on
              // weighted.value and not on this term; an over-weight transformation fails here.
              term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
              if(term != null)
                { if(weighted.value != null)
                    { term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weighted.value, bound.value);
                      if(term != null)
                        { if(derivedBound.value == null)
                            derivedBound.value = term;
                          else if(derivedBound.value != term && !derivedBound.value.match(term))
                            { return null;
                            }
                          if(leftHead.value == null || leftTail.value == null || rightTail.value == null)
                            { return null;
                            }
                          else 
                            { IStrategoList list18 = Term.checkListTail(leftTail.value);
                              if(list18 == null)
                                { return null;
                                }
                              // Rebuilds the whole left list from head and tail, so only the right
                              // side moves past its head; the addition has taken up the right
                              // head.
                              term = termFactory.makeTuple(termFactory.makeListCons(leftHead.value, list18), rightTail.value);
                              // Uses indexPath together with the reduced derivedBound.
                              term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath.value, derivedBound.value);
                              if(term != null)
                                { if(listResult.value == null)
                                    listResult.value = term;
                                  else if(listResult.value != term && !listResult.value.match(term))
                                    { return null;
                                    }
                                  // Restores the original input, which becomes the outer list
                                  // tail.
                                  term = originalTerm_5;
                                  originalTerm_7 = originalTerm_5;
                                  originalTerm_6 = term;
                                  term = originalTerm_7;
                                  if(weighted.value != null && listResult.value != null)
                                    { IStrategoList list19 = Term.checkListTail(originalTerm_6);
                                      if(list19 == null)
                                        { return null;
                                        }
                                      IStrategoList list20 = Term.checkListTail(listResult.value);
                                      if(list20 == null)
                                        { return null;
                                        }
                                      // For example, with weighted W, listResult [t1, t2] and
                                      // input [x], the result is [[W, t1, t2], x].
                                      term = termFactory.makeListCons(termFactory.makeListCons(weighted.value, list20), list19);
                                    }
                                  else 
                                    { return null;
                                    }
                                }
                              else 
                                { return null;
                                }
                            }
                        }
                      else 
                        { return null;
                        }
                    }
                  else 
                    { return null;
                    }
                }
              else 
                { return null;
                }
            }
          else 
            { return null;
            }
        }
      return term;
    }
}
