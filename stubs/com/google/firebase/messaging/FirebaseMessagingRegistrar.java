// Stand-in for Firebase: class com.google.firebase.messaging.FirebaseMessagingRegistrar, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static Object a(kb.q p0) { return null; }
}
