package ii;

import h.VerticalSidebarTouchListener;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Touch listener of the reader's horizontal page sidebar: the same hold/release handling as the
 * vertical one.
 */
public final class HorizontalSidebarTouchListener extends VerticalSidebarTouchListener {
    public HorizontalSidebarTouchListener(PDFReadActivity activity, int kind) {
        super(activity, kind);
    }
}
