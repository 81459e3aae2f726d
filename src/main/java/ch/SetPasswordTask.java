package ch;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Run on the reader's executor when a document is loaded: a password-protected file gets its
 * first page rendered to a PNG in the cache, and PDFReadActivity.thumbnailPath points at it (the
 * file list cannot render such files itself).
 */
public final class SetPasswordTask implements Runnable {
    public final PDFReadActivity activity;
    public final int kind;

    public SetPasswordTask(PDFReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.passwordRequired || activity.core == null || activity.core.countPages() == 0) {
            return;
        }
        File file = new File(activity.getCacheDir(), "thumb_" + activity.fileInfo.getFileId() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap page = activity.core.drawPage(0, 300);
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
            PDFReadActivity.thumbnailPath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
