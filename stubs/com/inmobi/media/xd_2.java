// Stand-in for InMobi SDK: class com.inmobi.media.xd_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class xd_2 {
    public static void b(com.inmobi.media.e_2 p0, com.inmobi.commons.core.configs.AdConfig p1, com.inmobi.media.yd_2 p2, com.inmobi.media.e5 p3) {}
}
