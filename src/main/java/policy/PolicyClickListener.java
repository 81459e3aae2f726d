package policy;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The policy dialog's close button: stops the page and closes the dialog.
 */
public final class PolicyClickListener implements MaterialDialog.SingleButtonCallback {
    public final PolicyContext webView;

    public PolicyClickListener(PolicyContext webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        webView.stopLoading();
        dialog.dismiss();
    }
}
