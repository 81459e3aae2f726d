/*
 * Base type for the slots that loadQueue processes, carrying a request state and a shown flag.
 */
package ads;

import app.ads.AdRequestState;

public abstract class PendingAd {

    public AdRequestState requestState;

    public boolean shown = false;
}
