// Stand-in for an SDK task runner: class app.work.TaskDispatcher, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.work;

public class TaskDispatcher {
    public java.util.concurrent.Executor executor;
}
