// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.a_2$e, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class a_2$e {
    public static void a(com.inmobi.media.i8_2 p0, com.inmobi.ads.controllers.a_2 p1) {}
}
