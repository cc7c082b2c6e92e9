/*
 * Initialises the given context through detect.init and returns its answer.
 */
package detection;

import org.strategoxt.lang.Context;

public class Main 
{ 
  public static Context init(Context context)
  {
    return detect.init(context);
  }
}
