/*
 * Resets an EnterPasswordDialog when it is dismissed, so the next showing starts with an empty,
 * masked password field.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.text.method.PasswordTransformationMethod;

import pdfreader.pdfeditor.pdf.viewer.R;

public final class EnterPasswordDismissListener implements AnimatedDialog.OnDismissListener {
    public final EnterPasswordDialog dialog;
    public EnterPasswordDismissListener(EnterPasswordDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onDismiss() {
        dialog.passwordHidden = true;
        dialog.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // passwordHidden was just set to true, so this always picks the hidden icon.
        dialog.ivPasswordVisibility.setImageResource(dialog.passwordHidden ? R.drawable.icon_password_hidden : R.drawable.icon_password_visiable);
        dialog.etPassword.setText("");
    }
}
