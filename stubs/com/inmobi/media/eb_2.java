// Stand-in for InMobi SDK: class com.inmobi.media.eb_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class eb_2 {
    public static void a(com.inmobi.media.eb_2 p0, com.inmobi.media.w6_2 p1, org.json.JSONObject p2) {}
}
