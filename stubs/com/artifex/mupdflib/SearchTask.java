// Stand-in for com.artifex.mupdflib.SearchTask (MuPDF, not served): searches every page of the
// document for a text off the main thread and hands the pages with matches to onTextFound.
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class SearchTask {
    private final MuPDFCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Thread running;

    public SearchTask(Context context, MuPDFCore core) {
        this.core = core;
    }

    protected abstract void onTextFound(List<SearchTaskResult> results);

    public void go(final String text) {
        if (core == null || text == null || text.isEmpty()) {
            return;
        }
        if (running != null) {
            running.interrupt();
        }
        running = new Thread(() -> {
            List<SearchTaskResult> results = new ArrayList<>();
            for (int page = 0; page < core.countPages() && !Thread.currentThread().isInterrupted(); page++) {
                try {
                    RectF[] boxes = core.searchPage(page, text);
                    if (boxes.length > 0) {
                        results.add(new SearchTaskResult(text, page, boxes));
                    }
                } catch (IOException ignored) {
                }
            }
            if (!Thread.currentThread().isInterrupted()) {
                handler.post(() -> onTextFound(results));
            }
        });
        running.start();
    }
}
