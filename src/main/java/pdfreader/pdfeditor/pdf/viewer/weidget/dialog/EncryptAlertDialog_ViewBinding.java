/*
 * Binds an EncryptAlertDialog to its layout: the constructor requires tv_ok and gives it a
 * debounced listener that calls the dialog's onClick, and unbind removes that listener.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

public class EncryptAlertDialog_ViewBinding implements Unbinder {
    @UiThread
    public EncryptAlertDialog_ViewBinding(EncryptAlertDialog target, View source) {
        // findRequiredView throws if tv_ok is missing; the text names the bound method in that
        // error.
        tvOk = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOk.setOnClickListener(new EncryptAlertDialogClickListener(target));
    }

    public final View tvOk;

    @Override
    public void unbind() {
        tvOk.setOnClickListener(null);
    }
}
