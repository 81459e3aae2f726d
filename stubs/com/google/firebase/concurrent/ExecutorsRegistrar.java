// Stand-in for Firebase: class com.google.firebase.concurrent.ExecutorsRegistrar, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static components.LazyValue<java.util.concurrent.ScheduledExecutorService> c;
    public static components.LazyValue<java.util.concurrent.ScheduledExecutorService> a;
}
