/*
 * Keyboard toggle listener tied to one reading screen; it keeps the activity reference and
 * declares no handling of its own.
 */
package app.pdfread.listener;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

import signature.view.KeyboardWatcher;

public final class PDFReadDialogListener implements KeyboardWatcher.OnKeyboardToggleListener {
    public final PDFReadActivity activity;

    public PDFReadDialogListener(PDFReadActivity activity) {
        this.activity = activity;
    }

}
