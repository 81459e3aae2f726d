package app.callbacks2;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Posted by the reader 400 ms after it turned to a chosen page: kind 2 clears
 * PDFReadActivity.turnPageByClick, which marks only the one turn started from a tap.
 */
public final class PageTurnTask implements Runnable {
    public final int kind;

    public PageTurnTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            PDFReadActivity.turnPageByClick = false;
        }
    }
}
