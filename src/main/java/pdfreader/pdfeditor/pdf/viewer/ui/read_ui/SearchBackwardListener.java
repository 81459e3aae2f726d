/*
 * Sends taps on its view to the activity's onClick; the debouncing base drops repeat taps that
 * come before its posted re-enable.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchBackwardListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public SearchBackwardListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
