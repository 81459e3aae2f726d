// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads.initialization;

/** The outcome of SDK start-up (no mediation adapters here). */
public interface InitializationStatus {
}
