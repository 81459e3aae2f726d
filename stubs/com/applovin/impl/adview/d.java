// Stand-in for AppLovin SDK: class com.applovin.impl.adview.d, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview;

public class d {
    public static boolean b(android.view.View p0, android.view.MotionEvent p1) { return false; }
}
