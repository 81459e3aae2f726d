// Stand-in for an SDK task runner: class app.work.TaskRunner, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.work;

public class TaskRunner {
    public interface Callback {
    }
}
