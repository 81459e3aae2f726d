/*
 * Menu listener for a home list. It reads the row at fragment.selectedIndex from the fragment's
 * file adapter and passes that file's path to FileHelper for sharing, or its path and password for
 * printing.
 */
package homeoptions;

import com.draleren.light.libfilesel.bean.FileInfo;

import app.helpers.FileHelper;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog;

/**
 * Share and print from a home list's more-options menu, for the row the menu was opened on.
 */
public final class HomeOptionListener implements MoreOptionDialog.OptionListener {
    public final HomeBaseFragment fragment;

    public HomeOptionListener(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShare() {
        // selectedIndex must still be a valid index into the adapter's data when the option fires,
        // or get throws IndexOutOfBoundsException.
        FileInfo fileInfo = fragment.fileAdapter.getData().get(fragment.selectedIndex);
        FileHelper.shareFile(fragment.getContext(), fileInfo.getFilePath());
    }

    @Override
    public void onPrint() {
        FileInfo fileInfo = fragment.fileAdapter.getData().get(fragment.selectedIndex);
        FileHelper.printPdf(fragment.getContext(), fileInfo.getFilePath(), fileInfo.getPassword());
    }
}
