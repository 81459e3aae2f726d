package work;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import app.helpers.DelayedTextPoster;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SavingActivity;

/**
 * Run by SavingActivity on its own thread (kind 24): opens the file with its stored password,
 * writes it back in place without encryption, then announces EventSaveFinish, which reopens it.
 * When that fails, the file stays as it was and decrypt_error is shown.
 */
public final class RemovePasswordTask implements Runnable {
    public final SavingActivity activity;
    public final int kind;

    public RemovePasswordTask(SavingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = new File(activity.fileInfo.getFilePath());
        File tmp = new File(file.getPath() + ".saving");
        String password = activity.fileInfo.getPassword() == null ? "" : activity.fileInfo.getPassword();
        try (PDDocument document = PDDocument.load(file, password)) {
            document.setAllSecurityToBeRemoved(true);
            document.save(tmp);
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            DelayedTextPoster.postTextSafely(activity.getString(R.string.decrypt_error));
        }
        if (tmp.exists() && !tmp.renameTo(file)) {
            tmp.delete();
            DelayedTextPoster.postTextSafely(activity.getString(R.string.decrypt_error));
        }
        EventBus.getDefault().post(new EventSaveFinish());
    }
}
