package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.annotation.SuppressLint;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;

import source.FileLoadSource;

import wp.b_2;

public class RecentFragment extends HomeBaseFragment {
    public final ArrayList<FileInfo> recentFiles = new ArrayList<>();

    @SuppressLint("CheckResult")
    @Override
    public final List<FileInfo> getFileList() {
        // Loading runs asynchronously, so this returns recentFiles right away. The loaded list
        // goes straight to the adapter through RecentLoadConsumer.
        new ObservableCreate<>(new FileLoadSource(8))
                .d(tj.a_2.b)
                .a(aj.a_2.a())
                .b(new RecentLoadConsumer(this), Functions.c);
        return recentFiles;
    }

    @Override
    public final void loadFiles() {
        getFileList();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters only if registered, so repeated pauses are harmless.
        if (b_2.b().e(this)) {
            b_2.b().l(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers only while the fragment is visible and not already registered, then reloads on
        // every resume.
        if (!b_2.b().e(this) && getUserVisibleHint()) {
            b_2.b().j(this);
        }

        this.getFileList();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible registers once and reloads. Becoming hidden unregisters only if
        // registered.
        if (isVisibleToUser) {

            if (!b_2.b().e(this))
                b_2.b().j(this);

            getFileList();

        } else {
            if (b_2.b().e(this) && b_2.b().e(this)) {
                b_2.b().l(this);
            }
        }
    }


}
