// Stand-in for an SDK-internal task: class tasks.ResultTask, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package tasks;

public class ResultTask {
    public final java.util.List<tasks.ResultListener> listeners = new java.util.ArrayList<>();
    public tasks.TaskResult result;
    public static void notifyFailure(tasks.ResultTask p0, Exception p1) {}
}
