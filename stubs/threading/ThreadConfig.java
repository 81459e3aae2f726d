// Stand-in for Firebase concurrent executors: class threading.ThreadConfig, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package threading;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
