/*
 * Sends taps on its view to the activity's onClick; the debouncing base first drops repeat taps
 * that come before its posted re-enable.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GotoEditListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public GotoEditListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
