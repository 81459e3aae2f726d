// Stand-in for Firebase remote config: class callbacks.ListenerTask, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package callbacks;

public class ListenerTask implements Runnable {
    public ListenerTask(com.google.android.gms.common.util.BiConsumer listener, int kind, String key, com.google.firebase.remoteconfig.internal.b_2 container) {}
    public void run() {}
}
