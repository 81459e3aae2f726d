// Stand-in for InMobi SDK: class com.inmobi.media.cd_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class cd_2 {
    public static void a(com.inmobi.media.cd_2 p0, byte p1) {}
}
