// Stands in for Unity Ads' SCAR banner ad handler (com.unity3d.services.ads.gmascar.handlers.
// ScarBannerAdHandler), which scar/core/ScarAdLoader takes; not served. No member is called.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
