/*
 * Sends accepted taps on its view to the activity's onClick; the debouncing base drops repeat taps
 * until its posted re-enable runs.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartSearchListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public StartSearchListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
