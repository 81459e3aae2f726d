/*
 * Holds the ad type and ad config that ScarAdapter reads to choose between the interstitial and
 * app open providers.
 */
package scar.admob;

import ads.AdBaseManager;

public final class AdRequestState extends AdBaseManager
{
    @Override
    public final long getDelay()
    {
        throw null;
    }

    /**
     * ScarAdapter treats 1 as interstitial and 2 as app open; any other value takes its last
     * branch.
     */
    public int adType = 1;
    public app.ads.AdRequestState adConfig = null;
}
