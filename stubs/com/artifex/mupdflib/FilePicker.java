// Stand-in for com.artifex.mupdflib.FilePicker (MuPDF, not served): the hook through which a page
// asks its host activity to pick a file (for file-attachment widgets).
package com.artifex.mupdflib;

public class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
