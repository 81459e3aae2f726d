package actions;

import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.NoPermissionDialogUnderEleven;

/**
 * Carries the activity that shows NoPermissionDialogUnderEleven (kind 8: MainActivity), which the
 * dialog opens the permission settings from.
 */
public final class ActionCallback implements NoPermissionDialogUnderEleven.PermissionListener {
    public final Object activity;
    public final int kind;

    public ActionCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
