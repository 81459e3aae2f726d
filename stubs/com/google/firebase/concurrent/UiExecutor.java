// Stand-in for Firebase: class com.google.firebase.concurrent.UiExecutor, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.concurrent;

public class UiExecutor {
    public static Object INSTANCE;
}
