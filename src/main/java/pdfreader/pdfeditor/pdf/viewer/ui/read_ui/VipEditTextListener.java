/*
 * Sends taps on its tool view to the activity's onVipEditClick; the debouncing base drops any tap
 * before its posted re-enable.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VipEditTextListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public VipEditTextListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onVipEditClick(view);
    }
}
