/*
 * Sends taps on its tool view to the activity's onVipEditClick; the debouncing base drops repeat
 * taps until it re-enables.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipEditDrawListener extends DebouncingOnClickListener {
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
