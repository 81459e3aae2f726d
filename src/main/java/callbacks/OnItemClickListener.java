package callbacks;

import org.greenrobot.eventbus.EventBus;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSetPassword;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EnterPasswordDialog;

/**
 * Password listener the reader's More dialog gives the set-password prompt (kind 13): the entered
 * password is announced as EventSetPassword, which the reader saves through SavingActivity.
 */
public final class OnItemClickListener implements EnterPasswordDialog.PasswordListener {
    public final Object owner;
    public final int kind;

    public OnItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPasswordEntered(String password) {
        EventSetPassword event = new EventSetPassword();
        event.setPassword(password);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCancel() {
    }
}
