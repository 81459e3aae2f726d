/*
 * Sends accepted taps on its view to the activity's onClick; the debouncing base drops a tap that
 * comes before its posted re-enable.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddSignatureListener extends DebouncingOnClickListener {
    public final PDFReadActivity activity;

    public AddSignatureListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
