// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

/** Receives the outcome of a full-screen ad load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
