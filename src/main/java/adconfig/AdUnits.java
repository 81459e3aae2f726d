package adconfig;

import app.ads.AdRequestState;

/**
 * The app's ad placements, one load state each. The ad unit ids are not part of this source tree,
 * so every key is empty and a load of any placement ends at once without an ad.
 */
public final class AdUnits {
    private AdUnits() {
    }

    /** The interstitial the entry ad (ScarAdapter) uses. */
    public static final AdRequestState interstitialUnit = new AdRequestState("");
    /** The interstitial shown between screens. */
    public static final AdRequestState activityPlacement = new AdRequestState("");
    /** The app-open ad. */
    public static final AdRequestState openAdUnit = new AdRequestState("");
    /** The adaptive banner of the home and reader screens. */
    public static final AdRequestState bannerState = new AdRequestState("");
    /** The rewarded video. */
    public static final AdRequestState rewardedUnit = new AdRequestState("");
}
