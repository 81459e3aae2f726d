/*
 * Click listener that forwards each click to EncryptAlertDialog.onClick; ButterKnife's
 * DebouncingOnClickListener base drops clicks that come too close together.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EncryptAlertDialogClickListener extends DebouncingOnClickListener {
    public final EncryptAlertDialog target;

    public EncryptAlertDialogClickListener(EncryptAlertDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
