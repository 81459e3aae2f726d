package actions;

import org.greenrobot.eventbus.EventBus;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventDeletePassword;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.NormalDialog;

/**
 * Confirm action of the reader's remove-password prompt (kind 22): announces EventDeletePassword,
 * which the reader carries out through SavingActivity.
 */
public final class DialogActions implements NormalDialog.ConfirmListener {
    public final int kind;

    public DialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        EventBus.getDefault().post(new EventDeletePassword());
    }
}
