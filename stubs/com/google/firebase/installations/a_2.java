// Stand-in for Firebase: class com.google.firebase.installations.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.installations;

public class a_2 {
    public void b() {}
}
