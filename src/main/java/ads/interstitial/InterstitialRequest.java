/*
 * Load context for one interstitial placement. It adds nothing to AdLoadContext and types the
 * requests that load casts to.
 */
package ads.interstitial;

import app.ads.AdRequestState;

import ads.AdLoadContext;

public final class InterstitialRequest extends AdLoadContext {
    public InterstitialRequest(AdRequestState adRequestState, boolean z) {
        super(adRequestState, z);
    }
}
