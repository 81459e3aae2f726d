package work;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SavingActivity;

/**
 * Run by SavingActivity on its own thread (kind 24): opens the file with its stored password,
 * writes it back in place without encryption, then announces EventSaveFinish, which reopens it.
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
        }
        if (tmp.exists() && !tmp.renameTo(file)) {
            tmp.delete();
        }
        EventBus.getDefault().post(new EventSaveFinish());
    }
}
