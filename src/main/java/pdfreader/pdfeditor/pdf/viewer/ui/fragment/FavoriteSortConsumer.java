/*
 * Takes the list produced by a favorites load and sorts it in place under one of three keys: name,
 * size or date. It then reverses the list when that key's direction flag in MainActivity is false.
 * The loading dialog is dismissed first. The empty-state update and the end of the pull-to-refresh
 * run after the switch, whatever option is set.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import comparators.DateComparator;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

import sorting.SizeComparator;

import app.helpers.FileListUtils;

/**
 * Sorts the loaded list in place by MainActivity.favoriteSortOption and hands it to the fragment's
 * adapter.
 */
public final class FavoriteSortConsumer implements Consumer {

    public final FavoriteFragment fragment;

    public FavoriteSortConsumer(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // The unchecked cast assumes the emitted item is a List of FileInfo; anything else fails
        // with ClassCastException before the dialog is dismissed.
        List<FileInfo> fileInfoBeans = (List<FileInfo>) o;
        HomeBaseFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        // Sort by the selected option; each option keeps its own direction flag
        switch (MainActivity.favoriteSortOption) {
            case SORT_BY_NAME:
                FileListUtils.sortFileInfos(fileInfoBeans);
                // Reversal gives the opposite of the comparator order, so a list sorted to A, B, C
                // is shown as C, B, A when the flag is false.
                if (!MainActivity.favoriteNameSortEnabled) {
                    Collections.reverse(fileInfoBeans);
                }
                fragment.fileAdapter.setList(fileInfoBeans);
                break;
            case SORT_BY_SIZE:
                Collections.sort(fileInfoBeans, new SizeComparator(1));
                if (!MainActivity.favoriteSizeSortEnabled) {
                    Collections.reverse(fileInfoBeans);
                }
                fragment.fileAdapter.setList(fileInfoBeans);
                break;
            case SORT_BY_DATE:
                Collections.sort(fileInfoBeans, new DateComparator(1));
                if (!MainActivity.favoriteDateSortEnabled) {
                    Collections.reverse(fileInfoBeans);
                }
                fragment.fileAdapter.setList(fileInfoBeans);
                break;
            // An unknown option leaves the adapter with its previous contents, and the loaded list
            // is dropped.
            default:
                break;
        }
        fragment.updateEmptyState();
        fragment.srlFileList.finishRefresh();
    }
}
