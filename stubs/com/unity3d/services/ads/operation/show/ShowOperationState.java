// Stand-in for Unity Ads SDK: class com.unity3d.services.ads.operation.show.ShowOperationState, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState p0, String p1) {}
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) {}
}
