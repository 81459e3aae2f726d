// Stand-in for Firebase concurrent executors: class threading.SinkTask, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package threading;

public class SinkTask implements Runnable {
    public SinkTask(Runnable runnable, threading.ScheduledResultFuture.ResultSink sink, int kind) {}
    public void run() {}
}
