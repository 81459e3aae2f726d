package a5;

import java.io.IOException;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Posted by the reader right after it starts SavingActivity: writes the edits out. Signatures and
 * text stamps go through uiHandler message 4 (saveSignedPdf); annotations are saved by the core on
 * a worker thread, then message 2 finishes the reader and announces EventSaveFinish.
 */
public final class DelayedFinishTask implements Runnable {
    public final PDFReadActivity activity;
    public final int kind;

    public DelayedFinishTask(PDFReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (PDFReadActivity.signMode || PDFReadActivity.textMode) {
            activity.uiHandler.sendEmptyMessage(4);
            return;
        }
        new Thread(() -> {
            try {
                activity.core.save();
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.uiHandler.sendEmptyMessage(2);
        }).start();
    }
}
