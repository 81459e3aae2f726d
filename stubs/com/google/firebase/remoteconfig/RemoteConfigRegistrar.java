// Stand-in for Firebase: class com.google.firebase.remoteconfig.RemoteConfigRegistrar, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    public static Object a(kb.p_2 p0, kb.q p1) { return null; }
}
