package appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdLoadCallback2;

/**
 * App-open load callback; a loaded ad arrives through onLoadError with code 4, as with
 * interstitials.
 */
public abstract class AppOpenListener implements AdLoadCallback2<AppOpenAd> {
}
