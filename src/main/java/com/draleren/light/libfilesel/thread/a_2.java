package com.draleren.light.libfilesel.thread;

import com.draleren.light.libfilesel.utils.FileScanManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of a folder walk split into several file lists that run in parallel (handed out by
 * MultiTaskRunnable case 4): a running tasks, b finished tasks, c whether the next list may be
 * handed out, d index of the next list, e the listener told at the end, f at most this many
 * tasks at once, g the root path.
 */
public final class a_2 {
    public final AtomicInteger a = new AtomicInteger(0);
    public final AtomicInteger b = new AtomicInteger(0);
    public final AtomicBoolean c = new AtomicBoolean(true);
    public final AtomicInteger d = new AtomicInteger(0);
    public final FileScanManager.b_2 e;
    public final int f;
    public final String g;

    public a_2(String path, int maxTasks, FileScanManager.b_2 listener) {
        this.g = path;
        this.f = maxTasks;
        this.e = listener;
    }
}
