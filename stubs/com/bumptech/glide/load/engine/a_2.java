// Stand-in for Glide (its active-resources internals): class com.bumptech.glide.load.engine.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.bumptech.glide.load.engine;

public class a_2 {
    public final java.lang.ref.ReferenceQueue<Object> c = new java.lang.ref.ReferenceQueue<>();
    public void b(com.bumptech.glide.load.engine.a_2.a_3 ref) {}
    public static class a_3 extends java.lang.ref.WeakReference<Object> {
        public a_3(Object referent) { super(referent); }
    }
}
