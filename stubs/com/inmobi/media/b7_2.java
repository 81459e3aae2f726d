// Stand-in for InMobi SDK: class com.inmobi.media.b7_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class b7_2 {
    public static void a(com.inmobi.media.b7_2 p0, android.content.Context p1, String p2, com.inmobi.media.u6_2 p3) {}
}
