/*
 * Passes a debounced click to SignMethodBottomDialog.onClick; the binding attaches it to the
 * camera row, and onClick picks the path by view id.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CameraClickListener extends DebouncingOnClickListener {
    public final SignMethodBottomDialog dialog;

    public CameraClickListener(SignMethodBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
