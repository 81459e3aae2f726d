// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void q(com.inmobi.ads.controllers.e_2 p0, java.util.Map p1) {}
    public static void n(com.inmobi.ads.controllers.e_2 p0, com.inmobi.media.vc_2 p1) {}
    public static void s(com.inmobi.ads.controllers.a_2 p0, com.inmobi.ads.controllers.e_2 p1, com.inmobi.ads.InMobiAdRequestStatus p2) {}
    public static void p(com.inmobi.ads.controllers.e_2 p0, com.inmobi.ads.InMobiAdRequestStatus p1) {}
    public static void o(com.inmobi.ads.controllers.e_2 p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void v(com.inmobi.ads.controllers.e_2 p0, com.inmobi.ads.banner.a_2 p1) {}
}
