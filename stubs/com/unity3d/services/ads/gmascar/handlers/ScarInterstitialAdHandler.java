// Stands in for Unity Ads' SCAR interstitial ad handler (com.unity3d.services.ads.gmascar.handlers.
// ScarInterstitialAdHandler), which scar/core/ScarAdLoader takes; not served. No member is called.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
