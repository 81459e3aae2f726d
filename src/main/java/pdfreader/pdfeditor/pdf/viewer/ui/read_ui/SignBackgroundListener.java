package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import viewbinder.DebouncedClickListener;

/**
 * Forwards clicks on rl_sign to the shared activity.onClick, which distinguishes sources by view.
 */
public final class SignBackgroundListener extends DebouncedClickListener {
    public final PDFReadActivity activity;

    public SignBackgroundListener(PDFReadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
