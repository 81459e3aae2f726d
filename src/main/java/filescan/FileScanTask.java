/*
 * Walks the given root directories recursively, adding each regular file whose extension and size
 * match FileManager's selection parameters to the shared list from FileScanInfo.a_2.a("local").
 * run calls scanDirectory for each root and then reports completion, or the exception message, to
 * the callback before dropping it. The shared flag FileScanInfo.mStopTAG ends the walk early.
 */
package filescan;

import com.draleren.light.libfilesel.FileManager;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.bean.FileScanInfo;
import com.draleren.light.libfilesel.bean.FileSelParams;

import java.io.File;
import java.util.List;

import scan.ScanListener;

/**
 * 文件扫描任务
 */
public final class FileScanTask implements Runnable {

    public List<? extends File> files;

    public ScanListener callback;

    /**
     * The stop flag is checked only on entering a directory, so once a directory is entered all of
     * its files are examined. A null listing, from an unreadable path or a plain file, is skipped
     * silently.
     */
    public static void scanDirectory(File file) throws Exception {
        if (FileScanInfo.mStopTAG.get()) {
            return;
        }

        File[] list = file.listFiles();
        if (list != null) {
            for (File f : list) {
                if (!f.isDirectory()) {
                    FileSelParams params = FileManager.SingleHolder.INSTANCE.getMInstance().getParams();
                    // The extension is the text after the last dot, lowercased, so "Report.PDF"
                    // gives "pdf". A name with no dot yields the whole name.
                    String extension = f.getName().substring(f.getName().lastIndexOf(".") + 1).toLowerCase();
                    if (params != null && isAccepted(f, params, extension)) {
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setFileName(f.getName());
                        fileInfo.setFilePath(f.getAbsolutePath());
                        fileInfo.setFileModifyDate(f.lastModified());
                        fileInfo.setFileLength(f.length());
                        fileInfo.setFileParentPath(f.getParent());
                        FileScanInfo.a_2.a("local").add(fileInfo);
                    }
                } else if (f.isDirectory()) {
                    scanDirectory(f);
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            // A null files list throws here and is reported through onError.
            for (File f : files) {
                if (FileScanInfo.mStopTAG.get()) {
                    break;
                }
                scanDirectory(f);
            }

            if (callback != null) {
                callback.finish();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        } finally {
            // Clearing the callback in finally means a later run reports nothing.
            callback = null;
        }
    }

    // Checks the file's extension and size against the selection parameters
    private static boolean isAccepted(File f, FileSelParams params, String extension) {
        if (!params.getMFormat().contains(extension)) {
            return false;
        }
        // A bound of 0 means no limit. With a minimum of 1024, a 500-byte file is rejected.
        if (params.getMSelMinSize() != 0L && params.getMSelMinSize() > f.length()) {
            return false;
        }
        if (params.getMSelMaxSize() != 0L && params.getMSelMaxSize() < f.length()) {
            return false;
        }
        return true;
    }
}
