// Stand-in for Firebase: class com.google.firebase.heartbeatinfo.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.firebase.heartbeatinfo;

public class a_2 {
    public yb.b_2<app.heartbeat.HeartbeatController> a;
    public yb.b_2<UserAgentPublisher> c;
    public interface UserAgentPublisher { String getUserAgent(); }
}
