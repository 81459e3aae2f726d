// Stand-in for Firebase: class com.google.firebase.remoteconfig.internal.ConfigFetchHandler, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class a_2 {
    }
}
