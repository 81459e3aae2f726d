// Stand-in for an AppLovin SDK internal that the merged dispatcher class app.callbacks2.DispatchCallback calls;
// called members only. The case that uses it is never reached by a screen.
package com.applovin.impl.sdk.d;

public class g_2 {
    /** Adds a delta to a counter's value. */
    public static Object b(Long value, Long delta) {
        return value + delta;
    }
}
