// Stand-in for InMobi SDK: class com.inmobi.media.gb_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class gb_2 {
    public static void a(com.inmobi.media.gb_2 p0, String p1) {}
}
