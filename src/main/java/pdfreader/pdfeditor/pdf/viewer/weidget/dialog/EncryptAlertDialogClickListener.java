package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

public final class EncryptAlertDialogClickListener extends DebouncedClickListener {
    public final EncryptAlertDialog target;

    public EncryptAlertDialogClickListener(EncryptAlertDialog target) {
        this.target = target;
    }

    /**
     * Passes the clicked view on to target.onClick, which dismisses the dialog whatever the view.
     */
    @Override
    public void onDebouncedClick(View v) {
        target.onClick(v);
    }
}
