// Stand-in for InMobi SDK: class com.inmobi.media.p3, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class p3 {
    public static void a(android.view.WindowInsets p0, android.content.Context p1) {}
}
