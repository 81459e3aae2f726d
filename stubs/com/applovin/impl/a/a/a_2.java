// Stand-in for AppLovin SDK: class com.applovin.impl.a.a.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.a.a;

public class a_2 {
    public static void f(com.applovin.impl.a.a.a_2 p0, android.view.View p1) {}
}
