package a5;

import java.io.IOException;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Posted by the reader right after it starts SavingActivity: writes the edits out. The core saves
 * its annotations on a worker thread; then signatures and text stamps go through uiHandler message
 * 4 (saveSignedPdf), else message 2 finishes the reader and announces EventSaveFinish.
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
        boolean stamp = PDFReadActivity.signMode || PDFReadActivity.textMode;
        if (stamp && !activity.core.hasChanges()) {
            activity.uiHandler.sendEmptyMessage(4);
            return;
        }
        // saveSignedPdf re-reads the file, so the core's annotations are written out first.
        new Thread(() -> {
            try {
                activity.core.save();
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.uiHandler.sendEmptyMessage(stamp ? 4 : 2);
        }).start();
    }
}
