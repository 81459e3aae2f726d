/*
 * Sends accepted taps on its view to the shared onClick on the activity; the debouncing base drops
 * repeat taps until re-enabled.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackSearchListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public BackSearchListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
