// Stand-in for Mintegral SDK: class com.mbridge.msdk.foundation.tools.ae_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.mbridge.msdk.foundation.tools;

public class ae_2 {
    public static void a(String p0, String p1) {}
}
