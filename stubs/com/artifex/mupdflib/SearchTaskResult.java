/*
 * Stand-in for com.artifex.mupdflib.SearchTaskResult (the app's MuPDF library, not served): the
 * matches of a text search on one page, and the shared results the reader steps through (all pages
 * with matches, the current page and hit, which the page views outline).
 */
package com.artifex.mupdflib;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SearchTaskResult {
    private static SearchTaskResult current;
    private static final List<SearchTaskResult> all = new ArrayList<>();
    private static int currentResultIndex;
    private static int currentResultPageIndex;

    public final String txt;
    public final int pageNumber;
    public final RectF[] searchBoxes;

    public SearchTaskResult(String txt, int pageNumber, RectF[] searchBoxes) {
        this.txt = txt;
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return current;
    }

    public static void set(SearchTaskResult result) {
        current = result;
    }

    public static List<SearchTaskResult> getAll() {
        return all;
    }

    public static void setAll(List<SearchTaskResult> results) {
        all.clear();
        if (results != null) {
            all.addAll(results);
        }
        current = all.isEmpty() ? null : all.get(0);
        currentResultIndex = 0;
        currentResultPageIndex = 0;
    }

    public static void resetResult() {
        all.clear();
        current = null;
        currentResultIndex = 0;
        currentResultPageIndex = 0;
    }

    public static void setCurrentResultIndex(int index) {
        currentResultIndex = index;
    }

    public static void setCurrentResultPageIndex(int index) {
        currentResultPageIndex = index;
        current = index >= 0 && index < all.size() ? all.get(index) : null;
    }
}
