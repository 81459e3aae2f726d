// Stand-in for Firebase: class com.google.firebase.abt.AbtException, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.abt;

public class AbtException extends Exception {
}
