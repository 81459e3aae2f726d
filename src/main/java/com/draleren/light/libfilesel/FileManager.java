package com.draleren.light.libfilesel;

import com.draleren.light.libfilesel.bean.FileSelParams;

/**
 * Holds the selection parameters of the current scan. One instance, reached through
 * getInstance() or SingleHolder.INSTANCE.getMInstance().
 */
public final class FileManager {

    private FileSelParams params;

    private FileManager() {
    }

    public static FileManager getInstance() {
        return SingleHolder.INSTANCE.getMInstance();
    }

    /**
     * Null until setParams is called; the scan tasks skip every file while it is null.
     */
    public FileSelParams getParams() {
        return params;
    }

    public void setParams(FileSelParams params) {
        this.params = params;
    }

    public static final class SingleHolder {
        public static final SingleHolder INSTANCE = new SingleHolder();

        private final FileManager mInstance = new FileManager();

        private SingleHolder() {
        }

        public FileManager getMInstance() {
            return mInstance;
        }
    }
}
