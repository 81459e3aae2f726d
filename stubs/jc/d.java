// Stand-in for Firebase remote config: class jc.d, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package jc;

public class d {
    public com.google.android.gms.tasks.Task c;
    public jc.d b;
    public com.google.android.gms.tasks.Task b() { return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("remote config is not available")); }
    public void a() {}
    public com.google.firebase.remoteconfig.internal.b_2 getCached() { return null; }
}
