package com.draleren.light.libfilesel.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the scan tasks on worker threads, one cached pool for all of them.
 */
public final class FileThreadManager {

    public static final Companion Companion = new Companion();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private FileThreadManager() {
    }

    /**
     * index is the position of the task in its batch; every task goes to the same pool.
     */
    public void getAutoCacheExecutors(int index, Runnable task) {
        executor.execute(task);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class b_2 {
        public static final FileThreadManager a = new FileThreadManager();

        private b_2() {
        }
    }
}
