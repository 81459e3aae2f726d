// Stand-in for AppLovin SDK: class com.applovin.impl.a.a.b.a.c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.a.a.b.a;

public class c {
    public static void a(com.applovin.impl.a.a.b.a.c p0, android.view.View p1) {}
}
