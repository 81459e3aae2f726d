// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.j_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(android.view.View view);
    }
}
