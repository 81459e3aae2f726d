/*
 * Browses device storage as a list of FileManagerBean rows, with a breadcrumb bar of path segments
 * above it. onCreate registers with EventBus, builds the adapter over fileBeans, adds the root
 * crumb and may show a rating dialog. It then asks FileHelper to load the external storage root.
 * The list changes only in onFileManager, which replaces the contents of fileBeans when an
 * EventFileManager event arrives on the main thread. The EventBus registration lasts from onCreate
 * to onDestroy.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileManager;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.FileManagerAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ScoreDialog;

import app.event.handler.ClickHandler;

import analytics.AnalyticsTracker;

import app.callbacks.CallbackHub;

import com.gyf.immersionbar.ImmersionBar;

import app.flow.AppSettings;

import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileManagerActivity extends BasePreReadActivity {

    @BindView(R.id.rv_file_manager)
    RecyclerView rvFileManager;
    @BindView(R.id.ll_file_path)
    LinearLayout llFilePath;

    public static final int BASE_INDEX = 0;
    public final String rootLabel = "SDCard";
    /**
     * Appended to every crumb except the newest, so the bar reads like SDCard  >  docs, with the
     * last segment highlighted.
     */
    public final String pathSeparator = "  >  ";
    public int selectedIndex = BASE_INDEX;

    public FileManagerAdapter fileAdapter;
    /**
     * onFileManager clears and refills this same list rather than replacing it, then notifies the
     * adapter that was built over it.
     */
    public final ArrayList<FileManagerBean> fileBeans = new ArrayList<>();

    public ScoreDialog scoreDialog;

    @Override
    public final void afterSetContentView() {
        ImmersionBar config = ImmersionBar.with(this);
        config.transparentStatusBar();
        config.fitsSystemWindows(true);
        config.statusBarDarkFont(true);
        config.statusBarColor(R.color.white);
        config.init();
    }

    @OnClick({R.id.iv_finish})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_finish) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_manager);

        // Registration comes before the folder load at the end of onCreate, so an EventFileManager
        // event posted during that load can reach onFileManager.
        EventBus.getDefault().register(this);

        if (fileAdapter == null) {
            fileAdapter = new FileManagerAdapter(R.layout.item_file_manager, fileBeans);
        }
        rvFileManager.setLayoutManager(new LinearLayoutManager(this));
        rvFileManager.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new CallbackHub(this, 9));

        addPathItem(rootLabel);

        // Ask for a rating on the first open and on every fifth one, until the user has rated
        try {
            // With open counts 1, 5, 10 and 15 the dialog is offered; with 2, 3, 4 or 6 it is not.
            if ((AppSettings.getOpenCount() == 1 || AppSettings.getOpenCount() % 5 == 0)) {
                // A missing scoredFlag in Paper's default book reads as false, so the dialog keeps
                // showing until something stores true.
                if (!Paper.book().read("scoredFlag", false)) {
                    if (scoreDialog == null) {
                        scoreDialog = new ScoreDialog(this, this);
                    }
                    AnalyticsTracker.logEvent("rating_popup_display");
                    scoreDialog.showDialog();

                    scoreDialog.dialog.dismissListener = new ClickHandler(this, 16);
                }
            }
        } catch (ClassCastException classCastException) {
            classCastException.printStackTrace();
        }

        // String concatenation uses the File's path, giving a root with a trailing slash such as
        // /storage/emulated/0/.
        String path = Environment.getExternalStorageDirectory() + "/";

        try {
            FileHelper.loadFolderBeans(path);

        } catch (Exception e) {
            e.printStackTrace();
            // A failed load leaves the list empty and passes the exception message to
            // DelayedTextPoster instead of crashing onCreate.
            DelayedTextPoster.postTextSafely(e.getMessage());
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileManager(EventFileManager event) {
        List<FileManagerBean> beans = event.getFileManagerBeans();
        fileBeans.clear();
        fileBeans.addAll(beans);
        fileAdapter.notifyDataSetChanged();
    }


    /**
     * Appends a path item to the breadcrumb bar; the earlier items are greyed out
     * and end with the separator.
     **/
    public final void addPathItem(String pathItemName) {
        int count = llFilePath.getChildCount();

        // Each existing crumb loses its highlight. The endsWith check appends the separator only
        // once, so SDCard becomes SDCard  >  on the first call and stays that way on later ones.
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) llFilePath.getChildAt(i);
            textView.setTextColor(getResources().getColor(R.color.black_45484D));

            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

            StringBuilder origin = new StringBuilder();
            String text = textView.getText().toString();
            origin.append(text);
            if (!textView.getText().toString().endsWith(pathSeparator)) {
                origin.append(pathSeparator);
            }
            textView.setText(origin.toString());

        }

        // The new last crumb is blue, bold and 14sp, which marks it as the newest segment.
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.blue_137CFF));

        textView.setTextSize(14.F);
        LinearLayout.LayoutParams textViewLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        textView.setText(pathItemName);
        llFilePath.addView(textView);

        textView.setOnClickListener(new FilePathClickListener(this, textView));
    }
}
