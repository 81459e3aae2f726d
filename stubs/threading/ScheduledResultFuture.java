// Stand-in for Firebase concurrent executors: class threading.ScheduledResultFuture, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package threading;

public class ScheduledResultFuture {
    public void set(Object result) {}
    public void setException(Throwable failure) {}
    public interface ResultSink {
    }
    public static class SinkImpl implements ResultSink {
        public ScheduledResultFuture this$0;
    }
}
