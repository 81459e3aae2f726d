// Stand-in for an SDK-internal task: class tasks.TaskResult, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package tasks;

public class TaskResult {
    public Object value;
    public Exception exception;
}
