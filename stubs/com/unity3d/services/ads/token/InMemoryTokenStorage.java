// Stand-in for Unity Ads SDK: class com.unity3d.services.ads.token.InMemoryTokenStorage, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(String p0) {}
}
