// Stand-in for InMobi SDK: class com.inmobi.media.n4, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class n4 {
    public static void a(com.inmobi.media.n4 p0) {}
}
