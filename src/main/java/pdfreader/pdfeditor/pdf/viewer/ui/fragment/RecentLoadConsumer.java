/*
 * Ends a recent-files load on the main thread: it stops the loading dialog and refresh indicator,
 * hands the list to the adapter as loaded with no sorting, and refreshes the empty state.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecentLoadConsumer implements Consumer {

    public final RecentFragment fragment;

    public RecentLoadConsumer(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        List<FileInfo> list = (List<FileInfo>) t;
        HomeBaseFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        fragment.srlFileList.finishRefresh();
        fragment.fileAdapter.setList(list);
        fragment.updateEmptyState();
    }

}
