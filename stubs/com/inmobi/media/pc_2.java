// Stand-in for InMobi SDK: class com.inmobi.media.pc_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class pc_2 {
    public static void b(String p0, java.util.Map p1, com.inmobi.media.rc_2 p2) {}
}
