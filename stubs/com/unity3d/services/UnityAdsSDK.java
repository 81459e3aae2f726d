// Stand-in for Unity Ads SDK: class com.unity3d.services.UnityAdsSDK, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services;

public class UnityAdsSDK {
    public static void a(com.unity3d.ads.IUnityAdsTokenListener p0, String p1) {}
}
