// Stand-in for InMobi SDK: class com.inmobi.media.h2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class h2 {
    public static void c(String p0, boolean p1, com.inmobi.media.e5 p2) {}
}
