// Stand-in for Unity Ads SDK: class com.unity3d.services.ads.gmascar.managers.BiddingBaseManager, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, com.unity3d.services.ads.gmascar.models.BiddingSignals p1) {}
    public static void b(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0, String p1) {}
}
