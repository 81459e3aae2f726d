// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.x_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class x_2 {
    public void f(String p0, String p1) {}
}
