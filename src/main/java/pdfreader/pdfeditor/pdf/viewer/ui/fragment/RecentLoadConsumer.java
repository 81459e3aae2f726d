package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import com.draleren.light.libfilesel.bean.FileInfo;

import ej.g_2;

import java.util.List;

/**
 * Shows the loaded list in the order it arrives, with no sorting.
 */
public final class RecentLoadConsumer implements g_2 {

    public final RecentFragment fragment;

    public RecentLoadConsumer(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        List<FileInfo> list = (List<FileInfo>) t;
        HomeBaseFragment fragment = this.fragment;
        // The dialog and refresh indicator are stopped before the new list is shown.
        fragment.loadingDialog.dismiss();
        fragment.srlFileList.h();
        fragment.fileAdapter.s(list);
        fragment.updateEmptyState();
    }

}
