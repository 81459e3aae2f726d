/*
 * Stand-in for com.artifex.mupdflib.SearchTaskResult (the app's MuPDF library, not served): the
 * text search result the reader shows. So far only the shared current result that opening a file
 * resets; the reader's other calls are not in yet.
 */
package com.artifex.mupdflib;

public class SearchTaskResult {
    private static SearchTaskResult current;

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
