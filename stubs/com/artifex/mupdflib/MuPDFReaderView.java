// Stand-in for MuPDF's reader view (com.artifex.mupdflib.MuPDFReaderView), which is not served.
// A ReaderView whose touches go to the shown page while drawing, erasing or marking up, plus the
// obfuscated static helpers of the view's own listeners that the merged click/dispatch classes call.
package com.artifex.mupdflib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MuPDFReaderView extends ReaderView {
    private boolean drawing;
    private boolean eraser;

    public MuPDFReaderView(Context context) {
        super(context);
    }

    public MuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawing mode: touches draw ink on the shown page; leaving it saves the strokes. */
    public void enableDrawing(boolean enable) {
        drawing = enable;
        if (!enable && getDisplayedView() instanceof MuPDFView) {
            ((MuPDFView) getDisplayedView()).saveDraw();
        }
    }

    public void setEraserCheck(boolean check) {
        eraser = check;
    }

    public boolean isEraserCheck() {
        return eraser;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View shown = getDisplayedView();
        if (shown instanceof MuPDFView) {
            MuPDFView page = (MuPDFView) shown;
            if (drawing) {
                page.drawTouch(event);
                return true;
            }
            if (eraser) {
                page.erase(event);
                return true;
            }
            if (page.isSelecting()) {
                page.select(event);
                return true;
            }
        }
        return super.onTouchEvent(event);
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
