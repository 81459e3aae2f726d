// Stand-in for AppLovin SDK: class com.applovin.impl.adview.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview;

public class a_2 {
    public void qO() {}
}
