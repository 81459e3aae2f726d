// Stand-in for InMobi SDK: class com.inmobi.media.i9_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class i9_2 {
    public static void a(com.inmobi.media.i9_2 p0, android.view.View p1) {}
}
