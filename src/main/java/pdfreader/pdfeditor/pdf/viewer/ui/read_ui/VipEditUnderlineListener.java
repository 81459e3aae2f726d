package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import viewbinder.DebouncedClickListener;

/**
 * Forwards clicks on the bottom underline tool to activity.onVipEditClick, passing the clicked
 * view along.
 */
public final class VipEditUnderlineListener extends DebouncedClickListener {
    public final PDFReadActivity activity;

    public VipEditUnderlineListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onVipEditClick(view);
    }
}
