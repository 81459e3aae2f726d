/*
 * Feeds an existing PDF file to the Android print framework: onLayout describes the document by
 * the file's name, then onWrite copies the file's bytes to the print system's descriptor on the
 * executor inherited from BasePrintAdapter, which must be set before printing starts.
 */
package print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import streams.StreamUtils;

/**
 * Prints the PDF at filePath as it is: the file's bytes go to the print system unchanged.
 */
public final class PdfPrintAdapter extends BasePrintAdapter {
    /**
     * The file the next print job sends; set before PrintManager.print.
     */
    public static String filePath;

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(filePath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // The layout counts as changed when the attributes differ; on the first layout
        // oldAttributes is null, so this is true and a write follows.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination,
                        final CancellationSignal cancellationSignal, final WriteResultCallback callback) {
        // Read once here so a later change of the static field does not alter a job that is
        // already writing.
        final String path = filePath;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(path);
                     OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    StreamUtils.copy(in, out);
                    // Cancellation is checked only after the whole file has been copied.
                    if (cancellationSignal.isCanceled()) {
                        callback.onWriteCancelled();
                    } else {
                        // The whole file is sent whatever range was asked for, so all pages are
                        // reported.
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        });
    }
}
