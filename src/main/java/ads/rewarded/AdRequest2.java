/*
 * Load context for a rewarded request, created by AdShowManager.createLoadContext with shared set
 * to true.
 */
package ads.rewarded;

import ads.AdLoadContext;
import app.ads.AdRequestState;

public final class AdRequest2 extends AdLoadContext {

  public AdRequest2(AdRequestState state, boolean shared)  {
    super(state, shared);
  }

}
