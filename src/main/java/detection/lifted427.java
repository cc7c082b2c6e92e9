/*
 * Builds one list from a derived head step and a recursively derived tail, then puts that list in
 * front of the input list. It reads shared TermReference cells that the enclosing strategy binds:
 * the heads and tails of a left and a right list, two paths and a bound. First it derives a step
 * from the pair of heads. It subtracts that step from the bound and derives the rest from the pair
 * of tails under the reduced bound. It then concatenates step and rest and conses the result onto
 * the input. Any failed call, unbound input cell or mismatch against an already bound cell returns
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted427 extends Strategy 
{ 
  /**
   * Each field is a cell shared with the enclosing strategy, and a null value means the cell is
   * unbound; leftHead, rightHead, leftTail, rightTail, consumePath, indexPath and bound are only
   * read here.
   */
  TermReference leftHead;
  TermReference rightHead;
  TermReference consumePath;
  TermReference bound;
  TermReference leftTail;
  TermReference rightTail;
  TermReference indexPath;
  /**
   * replaceStep, replaceBound and replaceRest are outputs: each is bound here if still null, and
   * otherwise the new value must equal it, so a pre-bound cell acts as a constraint.
   */
  TermReference replaceStep;
  TermReference replaceBound;
  TermReference replaceRest;
  
  /**
   * Returns the new list on success and null on failure; the input term itself is only used at the
   * end, as the list to prepend onto.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm_1, originalTerm_2, right_20, result_5, originalTerm_3;
      originalTerm_1 = null;
      originalTerm_2 = null;
      right_20 = null;
      result_5 = null;
      originalTerm_3 = null;
      
      originalTerm_1 = term;
      // Both heads must be bound before the tuple can be built, so an unbound head fails at once
      // without calling the derivation.
      if(leftHead.value == null || rightHead.value == null)
        { return null;
        }
      else 
        { term = termFactory.makeTuple(leftHead.value, rightHead.value);
          // The head pair is derived along consumePath and limited by the full bound, not by the
          // reduced one computed later.
          term = derive$Transformation_0_2.instance.invoke(context, term, consumePath.value, bound.value);
          // The bind-or-match pattern used for each output cell: if the cell is null, store the
          // term; if it holds the same reference or a structurally matching term, go on; otherwise
          // fail.
          if(term != null)
            { if(replaceStep.value == null)
                replaceStep.value = term;
              else if(replaceStep.value != term && !replaceStep.value.match(term))
                { return null;
                }
              // Always true after the bind-or-match step above, since replaceStep was either just
              // set or already held a matching term.
              if(replaceStep.value != null)
                { term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, replaceStep.value, bound.value);
                  if(term != null)
                    { if(replaceBound.value == null)
                        replaceBound.value = term;
                      else if(replaceBound.value != term && !replaceBound.value.match(term))
                        { return null;
                        }
                      // Tails are checked only here, so a missing tail still lets the head-step
                      // cells be bound before the strategy fails.
                      if(leftTail.value == null || rightTail.value == null)
                        { return null;
                        }
                      else 
                        { term = termFactory.makeTuple(leftTail.value, rightTail.value);
                          // The tail pair is derived along indexPath and under replaceBound, the
                          // reduced bound, instead of the original one.
                          term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath.value, replaceBound.value);
                          if(term != null)
                            { if(replaceRest.value == null)
                                replaceRest.value = term;
                              else if(replaceRest.value != term && !replaceRest.value.match(term))
                                { return null;
                                }
                              // Restores the original input, which the final cons needs as its
                              // list tail.
                              term = originalTerm_1;
                              originalTerm_3 = originalTerm_1;
                              if(replaceStep.value != null && replaceRest.value != null)
                                { term = termFactory.makeTuple(replaceStep.value, replaceRest.value);
                                  // conc joins the two lists in the tuple; for example step [s]
                                  // and rest [r1, r2] give [s, r1, r2].
                                  term = conc_0_0.instance.invoke(context, term);
                                  if(term != null)
                                    { result_5 = term;
                                      term = originalTerm_3;
                                      right_20 = originalTerm_3;
                                      originalTerm_2 = term;
                                      term = right_20;
                                      // The original input must be a list; any other term makes
                                      // checkListTail return null and the strategy fails.
                                      IStrategoList list14 = Term.checkListTail(originalTerm_2);
                                      if(list14 == null)
                                        { return null;
                                        }
                                      // The concatenated list becomes one new head element: with
                                      // input [x, y], the result is [[s, r1, r2], x, y].
                                      term = termFactory.makeListCons(result_5, list14);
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
