// Stand-in for Vungle (Liftoff) SDK: class com.vungle.ads.internal.VungleInitializer, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void d(com.vungle.ads.internal.VungleInitializer p0, adevents.InitCallback p1) {}
    public static void b(sdkinit.InitCallback p0, com.vungle.ads.VungleError p1) {}
    public static void c(com.vungle.ads.internal.VungleInitializer p0, app.adnetwork.InitializationCallback p1) {}
}
