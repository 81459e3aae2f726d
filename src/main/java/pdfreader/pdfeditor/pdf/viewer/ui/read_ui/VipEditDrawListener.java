package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import viewbinder.DebouncedClickListener;

/**
 * Forwards clicks on the bottom draw tool to activity.onVipEditClick, passing the clicked view.
 */
public final class VipEditDrawListener extends DebouncedClickListener {
    public final PDFReadActivity activity;

    public VipEditDrawListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onVipEditClick(view);
    }
}
