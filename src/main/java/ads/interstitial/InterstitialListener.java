/*
 * Base type for listeners that receive Google interstitial load results through AdLoadCallback2.
 */
package ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdLoadCallback2;

public abstract class InterstitialListener implements AdLoadCallback2<InterstitialAd> {}
