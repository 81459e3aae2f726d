/*
 * Asks the MediaStore external files table for rows whose MIME type matches the one mapped from
 * "pdf". It filters each row's file path against FileManager's selection parameters and appends a
 * FileInfo to FileScanInfo.a_2.a("database"). The FileInfo carries id, name, path, dates, size and
 * formatted size. The shared flag FileScanInfo.mStopTAG ends the row loop early. The callback gets
 * finish on a normal end or onError with the exception message, and is then cleared.
 */
package filescan;

import app.flow.AppSettings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.draleren.light.libfilesel.FileManager;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.bean.FileScanInfo;
import com.draleren.light.libfilesel.bean.FileSelParams;
import com.draleren.light.libfilesel.utils.FileScanManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import scan.ScanListener;

/**
 * pdf扫描任务
 */
public final class PdfScanTask implements Runnable {

    public ScanListener callback;

    @Override
    public final void run() {
        try {
            // With no context there is no resolver and no cursor, so the scan goes straight to
            // finish without collecting anything.
            Context context = FileScanManager.c.a.getContext();
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            final String[] projection = {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.DATA
            };
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
            String[] selectionArgs = {mimeType};
            Cursor cursor = contentResolver != null
                    ? contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null)
                    : null;

            // getColumnIndexOrThrow throws IllegalArgumentException when the DATA column is
            // absent, which ends in onError. The 0 fallback is never read, since the column is
            // used only when the cursor is non-null.
            int pathColumn = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
            if (cursor != null) {
                try {
                // FileScanInfo.mScanResult is emptied before any row is read.
                FileScanInfo.mScanResult.clear();
                while (cursor.moveToNext()) {
                    if (FileScanInfo.mStopTAG.get()) {
                        break;
                    }

                    // A null DATA value makes new File throw NullPointerException, which ends the
                    // whole scan through onError.
                    String path = cursor.getString(pathColumn);
                    File file = new File(path);
                    if (!file.isDirectory()) {
                        FileSelParams params = FileManager.SingleHolder.INSTANCE.getMInstance().getParams();
                        if (params == null) {
                            continue;
                        }

                        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase();
                        if (!params.getMFormat().contains(extension)) {
                            continue;
                        }
                        // Zero-length files are dropped here. As in the size checks below, a min
                        // or max size of 0 means that bound is ignored.
                        if (file.length() == 0L) {
                            continue;
                        }
                        if (params.getMSelMinSize() != 0L && params.getMSelMinSize() > file.length()) {
                            continue;
                        }
                        if (params.getMSelMaxSize() != 0L && params.getMSelMaxSize() < file.length()) {
                            continue;
                        }
                        if (!file.exists()) {
                            continue;
                        }

                        FileInfo fileInfo = new FileInfo();
                        // The id is File.hashCode, which is derived from the path, so the same
                        // path gives the same id.
                        fileInfo.setFileId(String.valueOf(file.hashCode()));
                        fileInfo.setFileName(file.getName());
                        fileInfo.setFilePath(file.getAbsolutePath());
                        fileInfo.setFileModifyDate(file.lastModified());
                        // The modification time is formatted as year-month-day in the default time
                        // zone.
                        fileInfo.setFileModifyTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(file.lastModified())));
                        fileInfo.setFileLength(file.length());
                        fileInfo.setFileLengthFormat(AppSettings.formatFileSize(file.length()));
                        fileInfo.setFileParentPath(file.getParent());
                        FileScanInfo.a_2.a("database").add(fileInfo);
                    }
                }
                } finally {
                    // Closing in finally releases the cursor even when the stop flag breaks the
                    // loop or a row throws.
                    cursor.close();
                }
            }

            if (callback != null) {
                callback.finish();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }

        // This runs after either branch, so the listener is released once the task has reported.
        callback = null;
    }
}
