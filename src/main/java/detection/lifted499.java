/*
 * Loads two file parameters, keyed by const49 and const50, and desugars each. It binds them to the
 * shared previous and current cells, or checks them against the cells if already bound. It then
 * computes a weighted difference between them by trying weighed$D$T with five option constants in
 * a fixed order, and the first success wins. Weights are stripped from that result, and the
 * strategy returns the pair (result, previous). Any failed lookup, desugaring, mismatch or an
 * all-failing sequence of attempts returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted499 extends Strategy 
{ 
  /**
   * Shared cells: previous holds the desugared first file, current the desugared second; each is
   * bound on first use or matched.
   */
  TermReference current;
  TermReference previous;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm_32, originalTerm_33, originalTerm_34, originalTerm_35, result_31, originalTerm_36;
      originalTerm_32 = null;
      originalTerm_33 = null;
      originalTerm_34 = null;
      originalTerm_35 = null;
      result_31 = null;
      originalTerm_36 = null;
      
      originalTerm_32 = term;
      // The lookup for const49 receives the strategy's original input term.
      term = get_file_parameter_0_1.instance.invoke(context, originalTerm_32, detect.const49);
      if(term != null)
        { term = desugar$M3_0_0.instance.invoke(context, term);
          if(term != null)
            { if(previous.value == null)
                previous.value = term;
              else if(previous.value != term && !previous.value.match(term))
                { return null;
                }
              originalTerm_33 = term;
              // The second lookup receives the desugared first term as its input, not the original
              // input.
              term = get_file_parameter_0_1.instance.invoke(context, originalTerm_33, detect.const50);
              if(term != null)
                { term = desugar$M3_0_0.instance.invoke(context, term);
                  if(term != null)
                    { if(current.value == null)
                        current.value = term;
                      else if(current.value != term && !current.value.match(term))
                        { return null;
                        }
                      // Saves the desugared second term so that each fallback attempt below starts
                      // again from the same input.
                      originalTerm_34 = term;
                      originalTerm_35 = term;
                      // Attempts run in the order const51, const52, const53, const54, const19; for
                      // example, if the first two fail and the third succeeds, its result is used
                      // and the last two are never tried.
                      term = weighed$D$T_0_3.instance.invoke(context, originalTerm_35, previous.value, current.value, detect.const51);
                      if(term == null)
                        { term = originalTerm_34;
                          originalTerm_35 = term;
                          term = weighed$D$T_0_3.instance.invoke(context, originalTerm_35, previous.value, current.value, detect.const52);
                          if(term == null)
                            { term = originalTerm_34;
                              originalTerm_35 = term;
                              term = weighed$D$T_0_3.instance.invoke(context, originalTerm_35, previous.value, current.value, detect.const53);
                              if(term == null)
                                { term = originalTerm_34;
                                  originalTerm_35 = term;
                                  term = weighed$D$T_0_3.instance.invoke(context, originalTerm_35, previous.value, current.value, detect.const54);
                                  if(term == null)
                                    { term = originalTerm_34;
                                      originalTerm_35 = term;
                                      term = weighed$D$T_0_3.instance.invoke(context, originalTerm_35, previous.value, current.value, detect.const19);
                                      // Every one of the five attempts failed, so the whole
                                      // strategy fails.
                                      if(term == null)
                                        { return null;
                                        }
                                    }
                                }
                            }
                        }
                      // Strips the weights from the successful difference before it is returned.
                      term = remove$Weights_0_0.instance.invoke(context, term);
                      if(term != null)
                        { originalTerm_36 = term;
                          result_31 = term;
                          term = originalTerm_36;
                          // previous was bound at the start, so this branch is normally taken, and
                          // the output pairs the cleaned result with the desugared first file.
                          if(previous.value != null)
                            { term = termFactory.makeTuple(result_31, previous.value);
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
          else 
            { return null;
            }
        }
      else 
        { return null;
        }
      return term;
    }
}
