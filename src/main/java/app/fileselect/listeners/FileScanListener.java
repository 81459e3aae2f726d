package app.fileselect.listeners;

import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.ui.BaseFileSelFragment;
import com.draleren.light.libfilesel.utils.FileScanManager;

import java.util.List;

/**
 * Forwards {@link FileScanManager} callbacks to a {@link BaseFileSelFragment}.
 */

public final class FileScanListener implements FileScanManager.b_2 {
    // The BaseFileSelFragment instance to be notified
    public final BaseFileSelFragment fragment;

    /**
     * Callbacks are forwarded as received, with no thread switch, so the fragment is called on
     * whichever thread FileScanManager uses.
     */
    public FileScanListener(BaseFileSelFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the scanned files to the fragment.
     *
     * @param files The list of files
     */
    @Override
    public final void b(List<FileInfo> files) {
        // The list is passed on unchanged, so an empty or null list reaches the fragment as is.
        fragment.c(files);
    }

    /**
     * Passes a message to the fragment.
     *
     * @param lavelStr The message
     */
    @Override
    public final void a(String lavelStr) {
        fragment.b(lavelStr);
    }
}
