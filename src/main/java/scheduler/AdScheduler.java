package scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs the ad layer's delayed steps on the main thread and its background work on one worker
 * thread.
 */
public final class AdScheduler {
    private static final AdScheduler INSTANCE = new AdScheduler();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Executors executors = new Executors();

    public static AdScheduler getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void removeCallbacks(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    /** The executors ad work runs on. */
    public static final class Executors {
        public final Executor background;

        Executors() {
            ExecutorService service = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "ads-background");
                thread.setDaemon(true);
                return thread;
            });
            this.background = service;
        }
    }
}
