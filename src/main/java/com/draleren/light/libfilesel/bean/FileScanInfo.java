package com.draleren.light.libfilesel.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of the scan tasks: the stop flag they check between files, and the files found,
 * one list per source ("database" for the MediaStore scan, "local" for the folder walk).
 */
public final class FileScanInfo {

    public static final Companion Companion = new Companion();

    public static final AtomicBoolean mStopTAG = new AtomicBoolean(false);

    public static final Map<String, List<FileInfo>> mScanResult = new ConcurrentHashMap<>();

    private FileScanInfo() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class a_2 {
        private a_2() {
        }

        /**
         * The list of one source, created empty on first use. Several scan threads may add to it.
         */
        public static List<FileInfo> a(String key) {
            List<FileInfo> list = mScanResult.get(key);
            if (list == null) {
                synchronized (mScanResult) {
                    list = mScanResult.get(key);
                    if (list == null) {
                        list = Collections.synchronizedList(new ArrayList<FileInfo>());
                        mScanResult.put(key, list);
                    }
                }
            }
            return list;
        }
    }
}
