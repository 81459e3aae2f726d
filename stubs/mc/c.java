// Stand-in for Firebase remote config: class mc.c, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package mc;

public class c {
    public mc.c a(com.google.firebase.remoteconfig.internal.b_2 container) throws com.google.firebase.remoteconfig.FirebaseRemoteConfigException { throw new com.google.firebase.remoteconfig.FirebaseRemoteConfigException("remote config is not available"); }
}
