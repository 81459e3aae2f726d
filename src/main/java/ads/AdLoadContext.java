/*
 * Load context that binds one ad request state to its initial loading flag.
 */
package ads;

import app.ads.AdRequestState;

public class AdLoadContext extends AdContextBase {
    public AdLoadContext(AdRequestState adInfo, boolean loading) {
        this.requestState = adInfo;

        this.loading = loading;
    }
}
