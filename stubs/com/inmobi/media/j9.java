// Stand-in for InMobi SDK: class com.inmobi.media.j9, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class j9 {
    public static void a(com.inmobi.media.j9 p0) {}
}
