package ads.interstitial;

/**
 * Marks the screens on whose resume an interstitial is prepared (AdsLifecycleCallbacks).
 */
public interface ActivityCallback {
}
