// Stand-in for InMobi SDK: class com.inmobi.media.d4, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class d4 {
    public static void a(com.inmobi.media.d4 p0, Object p1, boolean p2) {}
}
