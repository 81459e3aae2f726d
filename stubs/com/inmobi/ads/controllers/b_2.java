// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void b(com.inmobi.ads.controllers.b_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void a(com.inmobi.ads.controllers.b_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
}
