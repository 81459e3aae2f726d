// Stand-in for InMobi SDK: class com.inmobi.media.o2_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class o2_2 {
    public static void a() {}
    public static class b_2 {
        public static void a(java.util.List p0) {}
    }
}
