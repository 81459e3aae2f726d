// Stand-in for MuPDF's reader view (com.artifex.mupdflib.MuPDFReaderView), which is not served.
// Only the members the merged click/dispatch classes call so far: the obfuscated static helpers
// of the view's own listeners. It draws nothing yet; the reader's replacement grows from here.
package com.artifex.mupdflib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MuPDFReaderView extends View {
    public MuPDFReaderView(Context context) {
        super(context);
    }

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(MuPDFReaderView view) {
    }

    public static void b(MuPDFReaderView view, View clicked) {
    }

    public static void c(MuPDFReaderView view, View clicked) {
    }

    public static void d(MuPDFReaderView view, View clicked) {
    }

    public static void e(MuPDFReaderView view, View clicked) {
    }
}
