package app.helpers;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

/**
 * Timer task that toggles the soft keyboard with no show flags and HIDE_NOT_ALWAYS.
 */
public final class KeyboardToggleTask extends TimerTask {
    @Override
    public final void run() {
        ((InputMethodManager) PDFReaderApplication.instance.getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
