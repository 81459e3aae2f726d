// Stand-in for an AppLovin SDK internal that the merged dispatcher class app.callbacks2.DispatchCallback calls;
// called members only. The case that uses it is never reached by a screen.
package com.applovin.impl.sdk.d;

public class e_2 {
    public interface a_2 {
        Object getUpdatedValue(Object value);
    }
}
