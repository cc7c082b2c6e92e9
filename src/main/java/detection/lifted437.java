/*
 * Derives a weighted Removal transformation for a removed term, then derives the rest under the
 * bound left over after it. It builds Transformation(indexPath, Removal(removedTerm), []) and
 * weights it, checks it against the bound and subtracts it. It then derives from the left tail and
 * the full right list under the remaining bound, and returns [[weighted | rest] | input]. All
 * cells are TermReferences shared with the enclosing strategy. Output cells bind on first use and
 * otherwise must match. Any failed step yields null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted437 extends Strategy 
{ 
  /**
   * indexPath, removedTerm, bound, leftTail, rightHead, rightTail and path are inputs;
   * derivedBound, weighted and listResult are bound here or matched when already set.
   */
  TermReference indexPath;
  TermReference removedTerm;
  TermReference bound;
  TermReference leftTail;
  TermReference rightHead;
  TermReference rightTail;
  TermReference path;
  TermReference derivedBound;
  TermReference weighted;
  TermReference listResult;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm_3, originalTerm_4, originalTerm_5;
      originalTerm_3 = null;
      originalTerm_4 = null;
      originalTerm_5 = null;
      
      originalTerm_3 = term;
      // Only indexPath and removedTerm are needed for the transformation term; the list cells are
      // checked later, at 279.
      if(indexPath.value == null || removedTerm.value == null)
        { return null;
        }
      else 
        { term = termFactory.makeAppl(detect._consTransformation_3, indexPath.value, termFactory.makeAppl(detect._consRemoval_1, removedTerm.value), detect.constNil0);
          // The weight annotation is what bound$On$Weight and the subtraction read.
          term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
          if(term != null)
            { if(weighted.value == null)
                weighted.value = term;
              else if(weighted.value != term && !weighted.value.match(term))
                { return null;
                }
              // Serves only as a success/failure check against the bound; the next step reads
              // weighted.value, not this result.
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
                          if(leftTail.value == null || rightHead.value == null || rightTail.value == null)
                            { return null;
                            }
                          else 
                            { IStrategoList list15 = Term.checkListTail(rightTail.value);
                              if(list15 == null)
                                { return null;
                                }
                              // The left side moves past its head while the right list is rebuilt
                              // whole, so only the left element is taken up by the removal.
                              term = termFactory.makeTuple(leftTail.value, termFactory.makeListCons(rightHead.value, list15));
                              // Passes the path cell here, whereas the transformation term above
                              // was built with indexPath.
                              term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path.value, derivedBound.value);
                              if(term != null)
                                { if(listResult.value == null)
                                    listResult.value = term;
                                  else if(listResult.value != term && !listResult.value.match(term))
                                    { return null;
                                    }
                                  // Restores the original input, which becomes the outer list
                                  // tail.
                                  term = originalTerm_3;
                                  originalTerm_5 = originalTerm_3;
                                  originalTerm_4 = term;
                                  term = originalTerm_5;
                                  if(weighted.value != null && listResult.value != null)
                                    { IStrategoList list16 = Term.checkListTail(originalTerm_4);
                                      if(list16 == null)
                                        { return null;
                                        }
                                      IStrategoList list17 = Term.checkListTail(listResult.value);
                                      if(list17 == null)
                                        { return null;
                                        }
                                      // For example, with weighted W, listResult [t] and input []
                                      // the result is [[W, t]].
                                      term = termFactory.makeListCons(termFactory.makeListCons(weighted.value, list17), list16);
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
