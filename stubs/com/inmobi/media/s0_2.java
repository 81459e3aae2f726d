// Stand-in for InMobi SDK: class com.inmobi.media.s0_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class s0_2 {
    public static void a(com.inmobi.media.s0_2 p0) {}
    public static void a(com.inmobi.media.s0_2 p0, android.app.ApplicationExitInfo p1) {}
}
