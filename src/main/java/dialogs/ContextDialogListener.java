package dialogs;

import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * Dismiss listener of a dialog holding a web view (kind 1: the privacy policy dialog), which
 * frees the web view once the dialog is gone.
 */
public final class ContextDialogListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public ContextDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        WebView webView = (WebView) target;
        webView.destroy();
    }
}
