// Stand-in for Firebase concurrent executors: class threading.DelegatingScheduler, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package threading;

public class DelegatingScheduler {
    public java.util.concurrent.Executor executor;
}
