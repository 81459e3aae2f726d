// Stand-in for Firebase: class com.google.firebase.remoteconfig.internal.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public org.json.JSONObject b;
    public org.json.JSONArray d;
}
