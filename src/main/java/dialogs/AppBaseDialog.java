package dialogs;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the bottom dialogs that build their own DialogBuilder in their constructor: the
 * subclass sets hostContext and dialog; show and dismiss act on that dialog.
 */
public abstract class AppBaseDialog {
    public Context hostContext;
    public DialogBuilder dialog;

    public abstract int getLayoutId();

    public void show() {
        if (hostContext instanceof Activity && ((Activity) hostContext).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
