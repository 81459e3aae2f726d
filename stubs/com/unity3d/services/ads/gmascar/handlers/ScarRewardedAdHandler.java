// Stands in for Unity Ads' SCAR rewarded ad handler (com.unity3d.services.ads.gmascar.handlers.
// ScarRewardedAdHandler), which scar/core/ScarAdLoader takes; not served. No member is called.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
