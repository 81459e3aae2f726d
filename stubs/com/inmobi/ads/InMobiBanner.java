// Stand-in for InMobi SDK: class com.inmobi.ads.InMobiBanner, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner p0, callbacks.TaskCallback p1) {}
}
