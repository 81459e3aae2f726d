package com.draleren.light.libfilesel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * What a scan accepts: lowercase extensions without the dot, and size bounds in bytes where 0
 * means no bound.
 */
public class FileSelParams {
    private List<String> mFormat = new ArrayList<>();
    private long mSelMinSize;
    private long mSelMaxSize;

    public final List<String> getMFormat() {
        return this.mFormat;
    }

    public final void setMFormat(List<String> mFormat) {
        this.mFormat = mFormat;
    }

    public final long getMSelMinSize() {
        return this.mSelMinSize;
    }

    public final void setMSelMinSize(long mSelMinSize) {
        this.mSelMinSize = mSelMinSize;
    }

    public final long getMSelMaxSize() {
        return this.mSelMaxSize;
    }

    public final void setMSelMaxSize(long mSelMaxSize) {
        this.mSelMaxSize = mSelMaxSize;
    }
}
