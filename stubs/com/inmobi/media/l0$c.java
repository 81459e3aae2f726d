// Stand-in for InMobi SDK: class com.inmobi.media.l0$c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class l0$c {
    public static void a(com.inmobi.media.l0 p0, byte p1) {}
}
