// Stand-in for Firebase: class com.google.firebase.remoteconfig.FirebaseRemoteConfigException, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends com.google.firebase.FirebaseException {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
