// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.d, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class d {
    public static void D(com.inmobi.ads.controllers.d p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void B(com.inmobi.ads.controllers.d p0, com.inmobi.ads.AdMetaInfo p1) {}
}
