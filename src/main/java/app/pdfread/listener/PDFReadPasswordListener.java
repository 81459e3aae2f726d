/*
 * Answers the reading screen's password dialog. Cancelling finishes the whole screen. An entered
 * password is checked by the document core: on success it is stored on the file info before the
 * document loads, and the dialog closes. A wrong password posts an error and leaves the dialog
 * open for another try.
 */
package app.pdfread.listener;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EnterPasswordDialog;

import app.helpers.DelayedTextPoster;
import analytics.AnalyticsTracker;

public final class PDFReadPasswordListener implements EnterPasswordDialog.PasswordListener {
    public final PDFReadActivity activity;

    public PDFReadPasswordListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onPasswordEntered(String password) {
        // With no core present, the input is ignored and the dialog stays up.
        if (this.activity.core != null) {
            if (this.activity.core.authenticatePassword(password)) {
                this.activity.fileInfo.setPassword(password);
                AnalyticsTracker.logEvent("enter_password_success");
                this.activity.loadDocument();
                this.activity.passwordDialog.dismiss();
                return;
            }
            DelayedTextPoster.postTextSafely(this.activity.getString(R.string.password_error));
        }
    }
}
