// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class c {
    public static void A(com.inmobi.ads.controllers.c p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void z(com.inmobi.ads.controllers.c p0, com.inmobi.ads.AdMetaInfo p1) {}
}
