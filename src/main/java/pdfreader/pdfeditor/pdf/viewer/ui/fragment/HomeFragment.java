/*
 * Home page of the file list: it shows every scanned PDF from the shared static
 * FileHelper.fileInfos and keeps that list sorted. loadFiles starts FileHelper.scanFiles, and an
 * EventHomeFile delivered to onFileSuccess sorts the shared list and hands it to the adapter. Sort
 * choices arrive as EventSortOption and reorder the adapter data in place. EventBus registration
 * follows visibility: the fragment registers on resume only when visible to the user and on
 * setUserVisibleHint(true), and unregisters on pause or when hidden.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import app.helpers.FileListUtils;

import com.draleren.light.libfilesel.bean.FileInfo;

import java.io.File;
import java.util.Collections;
import java.util.List;

import sorting.SizeComparator;
import comparators.DateComparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventHomeFile;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

import analytics.AnalyticsTracker;

public class HomeFragment extends HomeBaseFragment {

    /**
     * Sorts the shared list in place by MainActivity.sortOption; a false direction flag reverses
     * the sorted result, and moveNewFilesToFront runs after that reversal, so its reordering is
     * kept either way. E.g. sizes sorted to A, B, C with sizeSortEnabled false become C, B, A
     * before that step. Any other sortOption leaves the list untouched.
     */
    public static void sortFileList() {
        switch (MainActivity.sortOption) {
            case SORT_BY_NAME:
                FileListUtils.sortFileInfos(FileHelper.fileInfos);
                if (!MainActivity.nameSortEnabled) {
                    Collections.reverse(FileHelper.fileInfos);
                }
                FileHelper.moveNewFilesToFront(FileHelper.fileInfos);
                break;
            case SORT_BY_SIZE:
                Collections.sort(FileHelper.fileInfos,
                        new SizeComparator(1));
                if (!MainActivity.sizeSortEnabled) {
                    Collections.reverse(FileHelper.fileInfos);
                }
                FileHelper.moveNewFilesToFront(FileHelper.fileInfos);
                break;
            case SORT_BY_DATE:
                Collections.sort(FileHelper.fileInfos,
                        new DateComparator(1));
                if (!MainActivity.dateSortEnabled) {
                    Collections.reverse(FileHelper.fileInfos);
                }
                FileHelper.moveNewFilesToFront(FileHelper.fileInfos);
                break;
        }
    }

    @Override
    public final List<FileInfo> getFileList() {
        // Returns the shared static list itself, not a copy.
        return FileHelper.fileInfos;
    }

    @Override
    public final void loadFiles() {
        FileHelper.scanFiles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(
            EventSortOption optionEvent) {
        // Sorts whatever the adapter currently holds in place and redraws it; unlike sortFileList,
        // no new-file move is applied here.
        switch (optionEvent.getSortOption()) {
            case SORT_BY_NAME:
                AnalyticsTracker.logEvent("main_page_click", "sort_name");
                FileListUtils.sortFileInfos(fileAdapter.getData());
                if (!MainActivity.nameSortEnabled) {
                    Collections.reverse(fileAdapter.getData());
                }
                fileAdapter.notifyDataSetChanged();
                break;
            case SORT_BY_SIZE:
                AnalyticsTracker.logEvent("main_page_click", "sort_size");
                Collections.sort(fileAdapter.getData(),
                        new SizeComparator(1));
                if (!MainActivity.sizeSortEnabled) {
                    Collections.reverse(fileAdapter.getData());
                }
                fileAdapter.notifyDataSetChanged();
                break;
            case SORT_BY_DATE:
                AnalyticsTracker.logEvent("main_page_click", "sort_date");
                Collections.sort(fileAdapter.getData(),
                        new DateComparator(1));
                if (!MainActivity.dateSortEnabled) {
                    Collections.reverse(fileAdapter.getData());
                }
                fileAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSuccess(EventHomeFile fileList) {
        // The panels are updated first, then the loading dialog and refresh spinner are ended, and
        // the shared list is sorted before the adapter gets it, so the rows appear already
        // ordered.
        updateEmptyState();
        loadingDialog.dismiss();
        srlFileList.finishRefresh();
        sortFileList();
        fileAdapter.setList(FileHelper.fileInfos);
        fileAdapter.notifyDataSetChanged();

    }


    @Override
    public final void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With notificationsEnabled the shared list is re-sorted on every resume.
        if (PDFReaderApplication.notificationsEnabled) {
            sortFileList();
        }

        // Registers only when visible to the user; EventBus throws on a second registration, hence
        // the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            if (getUserVisibleHint())
                EventBus.getDefault().register(this);
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // On becoming visible, drops rows whose file no longer exists and refreshes each row's
        // favorite flag from AppSettings. i-- keeps the index on the element that shifted down:
        // removing index 0 of [x, y] moves y to 0, and the loop checks 0 again. fileAdapter is
        // null until initView has run, hence the guard.
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            if (fileAdapter != null) {
                for (int i = 0; i < fileAdapter.getData().size(); i++) {
                    File file = new File(fileAdapter.getData().get(i).getFilePath());
                    if (!file.exists()) {
                        fileAdapter.getData().remove(i);
                        i--;
                    } else {
                        if (AppSettings.getFavoriteFiles().contains(
                                fileAdapter.getData().get(i).getFileId())) {
                            fileAdapter.getData().get(i).setHaveCollection(true);
                        } else {
                            fileAdapter.getData().get(i).setHaveCollection(false);
                        }
                    }
                }
                fileAdapter.notifyDataSetChanged();
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

}
