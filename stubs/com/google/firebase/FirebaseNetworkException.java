// Stand-in for Firebase: class com.google.firebase.FirebaseNetworkException, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase;

public class FirebaseNetworkException extends com.google.firebase.FirebaseException {
    public FirebaseNetworkException(String message) { super(message); }
}
