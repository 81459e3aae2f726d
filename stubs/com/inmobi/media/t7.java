// Stand-in for InMobi SDK: class com.inmobi.media.t7, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class t7 {
    public static boolean a(android.view.View p0, android.view.MotionEvent p1) { return false; }
    public static class c {
        public void a(com.inmobi.media.t7.c p0, com.inmobi.media.t7 p1, boolean p2) {}
    }
}
