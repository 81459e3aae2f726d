// Stand-in for Unity Ads SDK: class com.unity3d.services.store.core.api.Store, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer p0, String p1) {}
}
