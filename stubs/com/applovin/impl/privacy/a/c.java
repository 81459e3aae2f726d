// Stand-in for AppLovin SDK: class com.applovin.impl.privacy.a.c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.privacy.a;

public class c {
    public static void b(com.applovin.impl.privacy.a.c p0, com.applovin.impl.privacy.a.c.a_2 p1) {}
    public static void e(com.applovin.impl.privacy.a.c p0, android.app.Activity p1, com.applovin.impl.privacy.a.c.b_2 p2) {}
    public static void f(com.applovin.impl.privacy.a.c p0, android.app.Activity p1) {}
    public static class a_2 {
    }
    public interface b_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.c.a_2 flow);
    }
}
