// Stand-in for com.artifex.mupdflib.OutlineItem (MuPDF, not served): one entry of a PDF's outline.
package com.artifex.mupdflib;

public class OutlineItem {
    public final int level;
    public final String title;
    public final int page;

    public OutlineItem(int level, String title, int page) {
        this.level = level;
        this.title = title;
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    /** The 0-based page the entry points at, -1 when it points nowhere in the document. */
    public int getPage() {
        return page;
    }
}
