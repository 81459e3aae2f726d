/*
 * Sends accepted taps on its tool view to the activity's onVipEditClick; repeat taps are dropped
 * by the debouncing base until it re-enables.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipEditUnderlineListener extends DebouncingOnClickListener {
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
