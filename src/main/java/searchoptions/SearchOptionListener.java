/*
 * Looks up the chosen row in the activity's adapter data at selectedPosition and hands its path to
 * the FileHelper share or print routine.
 */
package searchoptions;

import com.draleren.light.libfilesel.bean.FileInfo;

import app.helpers.FileHelper;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SearchFileActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog;

/**
 * Share and print from the search results' more-options menu, for the row the menu was opened on.
 */
public final class SearchOptionListener implements MoreOptionDialog.OptionListener {
    public final SearchFileActivity activity;

    public SearchOptionListener(SearchFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare() {
        // selectedPosition must still index the adapter's current data when the menu option is
        // picked.
        FileInfo fileInfo = activity.fileAdapter.getData().get(activity.selectedPosition);
        FileHelper.shareFile(activity, fileInfo.getFilePath());
    }

    @Override
    public void onPrint() {
        FileInfo fileInfo = activity.fileAdapter.getData().get(activity.selectedPosition);
        // The row's stored password is passed along with its path.
        FileHelper.printPdf(activity, fileInfo.getFilePath(), fileInfo.getPassword());
    }
}
