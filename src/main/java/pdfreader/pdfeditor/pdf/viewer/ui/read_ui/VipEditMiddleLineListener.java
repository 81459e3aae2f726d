/*
 * Sends accepted taps on its tool view to the shared onVipEditClick on the activity; the
 * debouncing base drops repeat taps until it re-enables.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipEditMiddleLineListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public VipEditMiddleLineListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onVipEditClick(view);
    }
}
