/*
 * Converts dp to pixels using the app's display density, reports screen size in pixels and runs
 * tasks on the main thread. Every method reads static fields of PDFReaderApplication, so they work
 * only once the application has set them.
 */
package app.helpers;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

public final class DisplayUtils {
    public static float dpToPxFloat(float f) {
        return f * PDFReaderApplication.instance.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float f) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 7dp at density
        // 2.625 is 18.375, plus 0.5 is 18.875, which casts to 18.
        return (int) ((f * PDFReaderApplication.instance.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenHeight() {
        return PDFReaderApplication.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return PDFReaderApplication.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs at once, before this method returns. Otherwise it is
        // posted to mainHandler and runs later.
        if (android.os.Process.myTid() == PDFReaderApplication.mainThreadId) {
            runnable.run();
        } else {
            PDFReaderApplication.mainHandler.post(runnable);
        }
    }
}
