// Stand-in for an SDK task runner's internal wrapping runnable (an action plus its completion
// callback), merged under this name into app.runnable. Called members only; ActionRunnable's case
// that builds it is never reached.
package app.runnable;

import app.work.TaskRunner;

public final class SearchTouchListener implements Runnable {
    public final int kind;
    public final Runnable action;
    public final TaskRunner.Callback callback;

    public SearchTouchListener(int kind, Runnable action, TaskRunner.Callback callback) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void run() {
        action.run();
    }
}
