/*
 * Shows recently opened files by running a FileLoadSource on the io scheduler and delivering the
 * result on the main thread to RecentLoadConsumer, which fills the adapter. At most one load is
 * live at a time: each new request disposes the previous subscription first, and onDestroyView
 * disposes the last one. A reload starts on every resume and every time the fragment becomes
 * visible. The EventBus subscription is held only while the fragment is resumed and visible.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.annotation.SuppressLint;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import source.FileLoadSource;

import org.greenrobot.eventbus.EventBus;

public class RecentFragment extends HomeBaseFragment {
    public final ArrayList<FileInfo> recentFiles = new ArrayList<>();
    private Disposable loadDisposable;

    @SuppressLint("CheckResult")
    @Override
    public final List<FileInfo> getFileList() {
        // Loading runs asynchronously, so this returns recentFiles right away. The loaded list
        // goes straight to the adapter through RecentLoadConsumer; a failed load only stops the
        // loading dialog and the refresh indicator.
        if (loadDisposable != null) {
            // Dropping the previous load keeps a slower, older result from reaching the adapter
            // after a newer one.
            loadDisposable.dispose();
        }
        loadDisposable = Observable.create(new FileLoadSource(8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecentLoadConsumer(this), error -> {
                    loadingDialog.dismiss();
                    srlFileList.finishRefresh();
                });
        return recentFiles;
    }

    @Override
    public final void loadFiles() {
        getFileList();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a pending result from touching views that are already gone; nulling
        // lets the next getFileList skip a second dispose.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onDestroyView();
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
        // A fragment resumed while off-screen stays unregistered until setUserVisibleHint(true) is
        // called.
        if (!EventBus.getDefault().isRegistered(this) && getUserVisibleHint()) {
            EventBus.getDefault().register(this);
        }

        this.getFileList();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // The guard matters because greenrobot EventBus throws if the same subscriber is
            // registered twice.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);

            getFileList();

        } else {
            if (EventBus.getDefault().isRegistered(this) && EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }


}
