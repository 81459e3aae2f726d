package com.draleren.light.libfilesel.utils;

import android.content.Context;

import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.bean.FileScanInfo;
import com.draleren.light.libfilesel.thread.FileThreadManager;

import java.util.ArrayList;
import java.util.List;

import filescan.PdfScanTask;
import scan.ScanListener;

/**
 * Starts scans and reports their result to the one listener set last. The listener is called on
 * the worker thread that ran the scan.
 */
public final class FileScanManager {

    private Context context;

    private b_2 scanFileListener;

    private FileScanManager() {
    }

    /**
     * Keeps the application context, which the scan tasks use for their queries.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public void setScanFileListener(b_2 listener) {
        this.scanFileListener = listener;
    }

    /**
     * Queries the media database for the files FileManager's parameters accept, on a worker
     * thread. When done, the listener gets a copy of the "database" list; on failure, the message.
     */
    public void scanDatabase() {
        FileScanInfo.mStopTAG.set(false);
        final b_2 listener = scanFileListener;
        PdfScanTask task = new PdfScanTask();
        task.callback = new ScanListener() {
            @Override
            public void finish() {
                List<FileInfo> result;
                List<FileInfo> found = FileScanInfo.a_2.a("database");
                synchronized (found) {
                    result = new ArrayList<>(found);
                }
                if (listener != null) {
                    listener.b(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.a(msg);
                }
            }
        };
        FileThreadManager.b_2.a.getAutoCacheExecutors(0, task);
    }

    /**
     * Receives a scan's result: b with the files found, a with an error message.
     */
    public interface b_2 {
        void b(List<FileInfo> list);

        void a(String msg);
    }

    public static final class c {
        public static final FileScanManager a = new FileScanManager();

        private c() {
        }
    }
}
