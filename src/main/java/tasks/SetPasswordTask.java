package tasks;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import app.helpers.DelayedTextPoster;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SavingActivity;

/**
 * Run by SavingActivity on its own thread (kind 20): encrypts the file with the password the
 * activity was given (as user and owner password, 128-bit AES), writes it back in place, then
 * announces EventSaveFinish, which reopens it. When that fails, the file stays as it was,
 * encrypt_error is shown and it reopens without the password.
 */
public final class SetPasswordTask implements Runnable {
    public final SavingActivity activity;
    public final int kind;

    public SetPasswordTask(SavingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = new File(activity.fileInfo.getFilePath());
        File tmp = new File(file.getPath() + ".saving");
        boolean saved = false;
        try (PDDocument document = PDDocument.load(file)) {
            StandardProtectionPolicy policy = new StandardProtectionPolicy(activity.password2, activity.password2, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(tmp);
            saved = true;
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
        }
        if (tmp.exists() && !tmp.renameTo(file)) {
            tmp.delete();
            saved = false;
        }
        if (!saved) {
            activity.fileInfo.setPassword(null);
            activity.password2 = "";
            DelayedTextPoster.postTextSafely(activity.getString(R.string.encrypt_error));
        }
        EventBus.getDefault().post(new EventSaveFinish());
    }
}
