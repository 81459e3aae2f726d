/*
 * Shows saving progress while a background thread sets or removes a document's password, then
 * reopens the document. Intent extras supply the file, page, night mode, stay-in-edit settings and
 * password, which the fields ending in 2 hold until the save ends. A 100 ms interval on the
 * computation scheduler is delivered on the main thread to ReaderTapListener. An EventSaveFinish
 * from the event bus shows 100% and stops the interval. One second later it copies the held values
 * into the inherited reading fields, opens the file and finishes.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;
import com.draleren.light.libfilesel.bean.FileInfo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveFinish;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import tasks.SetPasswordTask;
import work.RemovePasswordTask;

public class SavingActivity extends BasePreReadActivity {
    @BindView(R.id.tv_saving_progress)
    TextView tvSavingProgress;
    @BindView(R.id.pb_saving)
    ProgressBar pbSaving;
    public LambdaObserver progressObserver;
    public FileInfo fileInfo;
    public String password2 = "";
    public int currentPage2 = 0;
    public boolean nightModel2 = false;
    public boolean needStayEdit2;
    public int needStayEditModel2 = -1;
    public boolean removePassword = false;
    public int lastPage = 0;

    @Override
    public final void afterSetContentView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saving);
        // Registered here and unregistered in onDestroy, so the finish event is received only
        // while the screen exists.
        EventBus.getDefault().register(this);
        fileInfo = (FileInfo) getIntent().getSerializableExtra("readBean");
        currentPage2 = getIntent().getIntExtra("currentPage", 0);
        nightModel2 = getIntent().getBooleanExtra("nightModel", false);
        needStayEdit2 = getIntent().getBooleanExtra("needStayEdit", false);
        needStayEditModel2 = getIntent().getIntExtra("needStayEditModel", -1);
        // getStringExtra can return null; TextUtils.isEmpty treats null the same as an empty
        // password.
        password2 = getIntent().getStringExtra("password");
        removePassword = getIntent().getBooleanExtra("removePassword", false);

        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // refreshes the progress every 100 ms
        progressObserver = (LambdaObserver) new ObservableInterval(Math.max(0L, 100L), Math.max(0L, 100L), unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReaderTapListener(this), Functions.ON_ERROR_MISSING);

        if (!TextUtils.isEmpty(password2)) {
            fileInfo.setPassword(password2);
            new Thread(new SetPasswordTask(this, 20)).start();
        }

        // If both a password and removePassword are given, both tasks start, each on its own
        // thread.
        if (removePassword) {
            new Thread(new RemovePasswordTask(this, 24)).start();
        }
    }


    /**
     * Back presses do nothing, so the screen stays until the finish event calls finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavingFinish(EventSaveFinish event) {
        tvSavingProgress.setText("100%");
        pbSaving.setProgress(100);
        // The two branches differ only in copying the password; when none was given, the inherited
        // password field keeps its value.
        if (!TextUtils.isEmpty(password2)) {
            pbSaving.postDelayed(() -> {
                currentPage = currentPage2;
                password = password2;
                nightModel = nightModel2;
                needStayEdit = needStayEdit2;
                needStayEditModel = needStayEditModel2;
                openFile(fileInfo, BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
                finish();
            }, 1000L);
        } else {
            pbSaving.postDelayed(() -> {
                currentPage = currentPage2;
                nightModel = nightModel2;
                needStayEdit = needStayEdit2;
                needStayEditModel = needStayEditModel2;
                openFile(fileInfo, BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
                finish();
            }, 1000L);
        }
        // Disposed now, so the interval stops during the one-second wait rather than at onDestroy.
        if (progressObserver != null) {
            progressObserver.dispose();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Covers a screen that goes away before any finish event; disposing a second time does
        // nothing.
        if (progressObserver != null) {
            progressObserver.dispose();
        }
    }
}
