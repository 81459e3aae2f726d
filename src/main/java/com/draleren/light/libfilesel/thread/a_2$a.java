package com.draleren.light.libfilesel.thread;

import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.bean.FileScanInfo;

import java.util.ArrayList;
import java.util.List;

import scan.ScanListener;

/**
 * Callback of one task of a split folder walk. When the last list is done the walk stops and the
 * listener gets the "local" files.
 */
public final class a_2$a implements ScanListener {
    public final a_2 scanner;
    public final List finalList;

    public a_2$a(a_2 scanner, List finalList) {
        this.scanner = scanner;
        this.finalList = finalList;
    }

    /**
     * The list is handed out: the next one may follow.
     */
    public void b() {
        scanner.c.set(true);
    }

    @Override
    public void finish() {
        scanner.a.decrementAndGet();
        if (scanner.b.incrementAndGet() == finalList.size()) {
            FileScanInfo.mStopTAG.set(true);
            List<FileInfo> result;
            List<FileInfo> found = FileScanInfo.a_2.a("local");
            synchronized (found) {
                result = new ArrayList<>(found);
            }
            if (scanner.e != null) {
                scanner.e.b(result);
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (scanner.e != null) {
            scanner.e.a(msg);
        }
        finish();
    }
}
