/*
 * Lists favorite files loaded by a background scan and re-sorts them when sort events arrive while
 * the fragment is visible. getFileList runs a FileScanner(10) observable on the IO scheduler and
 * delivers its result to a FavoriteSortConsumer on the main thread. It returns fileList at once,
 * without waiting for the scan. Event bus registration follows visibility: it is added on resume
 * only when the user-visible hint is set, or when the fragment becomes visible. It is removed on
 * pause or when hidden, and onPause also cancels any running scan.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.annotation.SuppressLint;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.helpers.FileListUtils;
import sorting.SizeComparator;
import comparators.DateComparator;
import scanner.FileScanner;
import analytics.AnalyticsTracker;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

public class FavoriteFragment extends HomeBaseFragment {

    public final ArrayList fileList = new ArrayList<FileInfo>();

    private Disposable scanDisposable;

    @Override
    @SuppressLint({"CheckResult"})
    public final List<FileInfo> getFileList() {
        // Loads favorites in the background; results arrive through the consumer
        FileScanner scanner = new FileScanner(10);
        // Each call cancels the previous scan before starting another.
        if (this.scanDisposable != null) {
            this.scanDisposable.dispose();
        }
        // Functions.ON_ERROR_MISSING sends a scan error to RxJava's global error handler instead
        // of handling it here.
        this.scanDisposable = Observable.create(scanner).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteSortConsumer(this), Functions.ON_ERROR_MISSING);
        // Returned before the scan finishes, so it does not yet reflect that scan's result.
        return this.fileList;
    }

    @Override
    public final void loadFiles() {
        this.getFileList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSortOption event) {
        // Sorts the adapter's items in place. The order is reversed when that option's
        // MainActivity flag (favoriteNameSortEnabled, favoriteSizeSortEnabled,
        // favoriteDateSortEnabled) is false.
        switch (event.getSortOption()) {
            case SORT_BY_NAME: {
                AnalyticsTracker.logEvent("main_page_click", "sort_name");
                FileListUtils.sortFileInfos(this.fileAdapter.getData());
                if (!MainActivity.favoriteNameSortEnabled) {
                    Collections.reverse(this.fileAdapter.getData());
                }
                // The data was changed in place, so the adapter must be told in order to redraw.
                this.fileAdapter.notifyDataSetChanged();
                break;
            }
            case SORT_BY_SIZE: {
                AnalyticsTracker.logEvent("main_page_click", "sort_size");
                Collections.sort(this.fileAdapter.getData(), new SizeComparator(1));
                if (!MainActivity.favoriteSizeSortEnabled) {
                    Collections.reverse(this.fileAdapter.getData());
                }
                this.fileAdapter.notifyDataSetChanged();
                break;
            }
            case SORT_BY_DATE: {
                AnalyticsTracker.logEvent("main_page_click", "sort_date");
                Collections.sort(this.fileAdapter.getData(), new DateComparator(1));
                if (!MainActivity.favoriteDateSortEnabled) {
                    Collections.reverse(this.fileAdapter.getData());
                }
                this.fileAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The reference is cleared so a late result cannot reach a paused fragment, and the next
        // getFileList starts fresh.
        if (this.scanDisposable != null) {
            this.scanDisposable.dispose();
            this.scanDisposable = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Hidden pages stay unregistered, so only the visible fragment reacts to sort events.
            if (this.getUserVisibleHint()) {
                EventBus.getDefault().register(this);
            }
        }
        // Rescans on every resume, whether or not the fragment is visible.
        this.getFileList();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible both registers for events and rescans. Becoming hidden only unregisters
        // and leaves any running scan alone.
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.getFileList();
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
