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
  TermReference leftSeed;
  TermReference rightSeed;
  TermReference derivation;
  TermReference bound;
  TermReference listHead;
  TermReference listTail;
  TermReference transformation;
  TermReference firstResult;
  TermReference secondResult;
  TermReference thirdResult;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm_1, originalTerm_2, right_20, result_5, originalTerm_3;
      originalTerm_1 = null;
      originalTerm_2 = null;
      right_20 = null;
      result_5 = null;
      originalTerm_3 = null;
      
      originalTerm_1 = term;
      if(leftSeed.value == null || rightSeed.value == null)
        { return null;
        }
      else 
        { term = termFactory.makeTuple(leftSeed.value, rightSeed.value);
          term = derive$Transformation_0_2.instance.invoke(context, term, derivation.value, bound.value);
          if(term != null)
            { if(firstResult.value == null)
                firstResult.value = term;
              else if(firstResult.value != term && !firstResult.value.match(term))
                { return null;
                }
              if(firstResult.value != null)
                { term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, firstResult.value, bound.value);
                  if(term != null)
                    { if(secondResult.value == null)
                        secondResult.value = term;
                      else if(secondResult.value != term && !secondResult.value.match(term))
                        { return null;
                        }
                      if(listHead.value == null || listTail.value == null)
                        { return null;
                        }
                      else 
                        { term = termFactory.makeTuple(listHead.value, listTail.value);
                          term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, transformation.value, secondResult.value);
                          if(term != null)
                            { if(thirdResult.value == null)
                                thirdResult.value = term;
                              else if(thirdResult.value != term && !thirdResult.value.match(term))
                                { return null;
                                }
                              term = originalTerm_1;
                              originalTerm_3 = originalTerm_1;
                              if(firstResult.value != null && thirdResult.value != null)
                                { term = termFactory.makeTuple(firstResult.value, thirdResult.value);
                                  term = conc_0_0.instance.invoke(context, term);
                                  if(term != null)
                                    { result_5 = term;
                                      term = originalTerm_3;
                                      right_20 = originalTerm_3;
                                      originalTerm_2 = term;
                                      term = right_20;
                                      IStrategoList list14 = Term.checkListTail(originalTerm_2);
                                      if(list14 == null)
                                        { return null;
                                        }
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
