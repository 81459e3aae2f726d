/*
 * Shared base for the file-list pages: it binds a RecyclerView of PDF files and chooses whether
 * the list, an empty panel or a no-permission panel is shown. initView pulls rows from the
 * subclass's getFileList and sets up the adapter, the layout manager and the refresh listener;
 * updateEmptyState and onPermissionGranted later redo the panel choice with null-checked views.
 * Subclasses supply getFileList and loadFiles. The EventBus handlers declared here fire once a
 * subclass registers itself, since EventBus also collects subscriber methods from superclasses.
 * onFileOptionReceived updates the adapter rows, the static FileHelper.fileInfos list and Paper
 * storage together after a rename, delete or favorite change.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import app.event.handler.ClickHandler;
import app.flow.AppSettings;
import app.callbacks2.DispatchCallback;
import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;
import listeners.ItemClickHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.artifex.mupdflib.MuPDFCore;
import com.billing.pay.BillingManager;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileModify;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileOption;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.SpaceItemDecoration;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.FileManagerActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EnterPasswordDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog;

import permissions.PermissionHelper;

import ads.AdHelper;
import analytics.AnalyticsTracker;

import com.alibaba.fastjson.JSON;

public abstract class HomeBaseFragment extends BaseFragment {

    /**
     * Created once and reused when the view is recreated, because initView builds it only while
     * null; onFileOptionReceived indexes its data with the event's click position.
     */
    public PDFFileAdapter fileAdapter;
    /**
     * Rows from getFileList at the last initView; updateEmptyState decides between empty and list
     * from this list, not from the adapter data.
     */
    public List<FileInfo> fileInfos;

    @BindView(R.id.rv_file)
    RecyclerView rvFile;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_empty_recent)
    LinearLayout llEmptyRecent;
    @BindView(R.id.ll_no_permission)
    LinearLayout llNoPermission;
    @BindView(R.id.srl_file_list)
    protected SmartRefreshLayout srlFileList;
    @BindView(R.id.tv_recent_no_file)
    TextView tvRecentNoFile;
    @BindView(R.id.tv_recent_no_file_desc)
    TextView tvRecentNoFileDesc;
    @BindView(R.id.tv_require_permission_text)
    TextView tvRequirePermissionText;

    public int selectedIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pdf_file;
    }

    /**
     * Spacing decoration configured for two columns, matching the span of the GridLayoutManager
     * used in grid mode.
     */
    public SpaceItemDecoration spaceItemDecoration;
    public MoreOptionDialog moreOptionDialog;
    public MuPDFCore pdfCore;
    public EnterPasswordDialog passwordDialog;
    /**
     * Created once in initView; HomeFragment.onFileSuccess dismisses it when a scan result
     * arrives.
     */
    public LoadingDialog loadingDialog;

    /**
     * Runs after the views are bound. fileInfos is read before the panel choice so the empty check
     * sees current rows, and the adapter must exist before its click listeners are attached.
     */
    @Override
    public void initView() {
        spaceItemDecoration = new SpaceItemDecoration();
        spaceItemDecoration.context = getContext();
        spaceItemDecoration.spanCount = 2;
        fileInfos = getFileList();
        if (fileAdapter == null) {
            fileAdapter = new PDFFileAdapter(R.layout.item_pdf_file, fileInfos);
            fileAdapter.imageSizes = new HashMap<>();
            fileAdapter.addChildClickViewIds(R.id.iv_more, R.id.iv_more1);
        }

        // click handlers for the items and their "more" buttons
        fileAdapter.setOnItemClickListener(new ItemClickHandler(this, 7));
        fileAdapter.setOnItemChildClickListener(new DispatchCallback(this, 7));

        // Without all-files access only the no-permission panel is shown; the RecyclerView's
        // visibility is left unchanged in this branch.
        if (!AppSettings.hasPermission(getContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            llNoPermission.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llEmptyRecent.setVisibility(View.GONE);
        } else {
            llNoPermission.setVisibility(View.GONE);
            // With permission and no rows, HomeFragment shows the general empty panel, while the
            // recent and favorite pages share llEmptyRecent and only swap its two texts.
            if (fileInfos.isEmpty()) {
                rvFile.setVisibility(View.GONE);
                if (this instanceof HomeFragment) {
                    llEmpty.setVisibility(View.VISIBLE);
                    llEmptyRecent.setVisibility(View.GONE);
                } else {
                    llEmptyRecent.setVisibility(View.VISIBLE);
                    if (this instanceof RecentFragment) {
                        tvRecentNoFile.setText(getString(R.string.no_recently_read));
                        tvRecentNoFileDesc.setText(getString(R.string.no_recently_read_desc));
                    } else if (this instanceof FavoriteFragment) {

                        tvRecentNoFile.setText(getString(R.string.no_favorite_file));
                        tvRecentNoFileDesc.setText(getString(R.string.no_favorite_file_desc));
                    }
                }
            } else {
                rvFile.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llEmptyRecent.setVisibility(View.GONE);
            }
        }

        rvFile.setAdapter(fileAdapter);
        // adsEnabled selects the layout: true gives a single-column list with the spacing
        // decoration removed, false gives a two-column grid that uses it.
        if (PDFReaderApplication.adsEnabled) {
            rvFile.setLayoutManager(
                    new LinearLayoutManager(getContext()));
            rvFile.removeItemDecoration(spaceItemDecoration);
        } else {
            rvFile.setLayoutManager(
                    new GridLayoutManager(getContext(), 2));
            rvFile.addItemDecoration(spaceItemDecoration);
        }
        // no pull-to-refresh without storage access
        if (!AppSettings.hasPermission(getContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE))
            srlFileList.setEnableRefresh(false);
        srlFileList.setOnRefreshListener(new ClickHandler(this, 14));
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        // SDK_INT above 29 means API 30 (Android 11) or later, which gets a different permission
        // explanation text.
        if (Build.VERSION.SDK_INT > 29) {
            tvRequirePermissionText.setText(getString(R.string.no_permission_desc_over_eleven));
        } else {
            tvRequirePermissionText.setText(getString(R.string.no_permission_desc));
        }
    }

    /**
     * Re-applies list or grid mode from adsEnabled, logs which mode was chosen and redraws all
     * rows; returns early while the views are not bound.
     */
    public final void updateListLayout() {
        if (rvFile == null) return;
        if (PDFReaderApplication.adsEnabled) {
            AnalyticsTracker.logEvent("main_page_click", "view_list");
            rvFile.setLayoutManager(
                    new LinearLayoutManager(getContext()));
            rvFile.removeItemDecoration(spaceItemDecoration);
        } else {
            AnalyticsTracker.logEvent("main_page_click", "view_grid");
            rvFile.setLayoutManager(
                    new GridLayoutManager(getContext(), 2));
            rvFile.addItemDecoration(spaceItemDecoration);
        }
        if (fileAdapter != null) fileAdapter.notifyDataSetChanged();
    }

    /**
     * Same panel choice as initView, but usable while views are unbound because each view is
     * null-checked, and it reads the permission through the application instance instead of the
     * fragment's context, which is null when the fragment is detached.
     */
    public final void updateEmptyState() {
        if (!AppSettings.hasPermission(PDFReaderApplication.instance, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            if (llNoPermission != null) {
                llNoPermission.setVisibility(View.VISIBLE);
            }
            if (rvFile != null) {
                // Unlike initView, this branch also hides the list itself.
                rvFile.setVisibility(View.GONE);
            }
            if (llEmpty != null) {
                llEmpty.setVisibility(View.GONE);
            }
            if (llEmptyRecent != null) {
                llEmptyRecent.setVisibility(View.GONE);
            }
        } else {
            if (llNoPermission != null) {
                llNoPermission.setVisibility(View.GONE);
            }
            if (fileInfos != null && fileInfos.isEmpty()) {
                if (rvFile != null) {
                    rvFile.setVisibility(View.GONE);
                }
                if (llEmpty != null && this instanceof HomeFragment) {
                    llEmpty.setVisibility(View.VISIBLE);
                    llEmptyRecent.setVisibility(View.GONE);
                } else if (llEmptyRecent != null) {
                    llEmptyRecent.setVisibility(View.VISIBLE);
                    // isAdded guards getString, which needs the fragment attached to a context.
                    if (this instanceof RecentFragment && isAdded()) {
                        tvRecentNoFile.setText(getString(R.string.no_recently_read));
                        tvRecentNoFileDesc.setText(getString(R.string.no_recently_read_desc));
                    } else if (this instanceof FavoriteFragment && isAdded()) {
                        tvRecentNoFile.setText(getString(R.string.no_favorite_file));
                        tvRecentNoFileDesc.setText(getString(R.string.no_favorite_file_desc));
                    }
                }
            } else {
                if (rvFile != null) {
                    rvFile.setVisibility(View.VISIBLE);
                }
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.GONE);
                }
                if (llEmptyRecent != null) {
                    llEmptyRecent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Source list for the adapter; HomeFragment returns the shared FileHelper.fileInfos.
     */
    public abstract List<FileInfo> getFileList();

    /**
     * Starts a reload; called from the refresh text button and after every EventFileModify.
     */
    public abstract void loadFiles();

    /**
     * Turns pull-to-refresh back on, which initView disables without permission, then lets
     * updateEmptyState pick between the list and an empty panel.
     */
    public final void onPermissionGranted() {
        if (llNoPermission != null) {
            srlFileList.setEnableRefresh(true);
            llNoPermission.setVisibility(View.GONE);
        }
        updateEmptyState();
    }

    /**
     * Single handler for the three bound buttons, told apart by view id;
     * HomeBaseFragment_ViewBinding wires each button to it through a debouncing listener.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(
            {R.id.tv_open_file, R.id.tv_allow_permission, R.id.tv_main_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_file:
                AnalyticsTracker.logEvent("main_page_click", "no_document_open");
                boolean showInterAds = false;
                // VIP users skip the billing check entirely. For others, BillingManager.init runs
                // before isPurchased is read, and the file manager opens behind an interstitial
                // unless a purchase or ad-free is recorded; e.g. not VIP, not purchased and not
                // ad-free gives showInterAds true.
                if (!AppSettings.isVip()) {
                    BillingManager.init();
                    showInterAds = !BillingManager.isPurchased()
                            && !AppSettings.isAdFree();
                }
                if (showInterAds) {
                    Intent intent = new Intent(getContext(), FileManagerActivity.class);
                    AdHelper.startActivityWithAd(getActivity(), intent);
                } else {
                    Intent intent = new Intent(getActivity(), FileManagerActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tv_allow_permission:
                AnalyticsTracker.logEvent("main_page_click", "without_storage_permission_allow");
                // Once a permission is permanently denied the system no longer shows its prompt,
                // so the app details settings screen for this package is opened instead; otherwise
                // MainActivity asks, and under any other host activity nothing happens.
                if (PermissionHelper.isPermanentlyDenied(getActivity(),
                        PermissionHelper.asList(
                                new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}))) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    startActivity(intent);
                } else {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).requestStoragePermission();
                    }
                }

                break;
            case R.id.tv_main_refresh:
                loadFiles();
                break;
        }
    }

    /**
     * Any EventFileModify triggers a full reload, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearchFileFinish(EventFileModify eventFileModify) {
        loadFiles();
    }

    /**
     * Applies the option picked in a row's menu to the adapter row at the event's position. With
     * the default thread mode it runs on whichever thread posted the event. An empty adapter
     * returns at once; otherwise the position is used as given.
     */
    @Subscribe
    public void onFileOptionReceived(final EventFileOption optionEvent) {
        int clickPosition = optionEvent.getClickPosition();
        if (fileAdapter.getData().isEmpty()) {
            return;
        }
        FileInfo fileInfo = fileAdapter.getData().get(clickPosition);
        switch (optionEvent.getOptionType()) {
            // Rename changes the row object in place and redraws only that row.
            case RENAME:
                fileInfo.getFilePath();
                fileInfo.setFileName(optionEvent.getNewName());
                fileInfo.setFilePath(optionEvent.getNewFilePath());
                AnalyticsTracker.logEvent("pdf_more_click", "rename_done");
                fileAdapter.notifyItemChanged(clickPosition);
                break;
            case DELETE:
                // The row leaves the adapter first; fileInfo still holds it for the cleanup steps
                // that follow.
                fileAdapter.removeAt(clickPosition);

                // Removes each shared entry whose id is a suffix of the deleted row's id. j--
                // re-checks the slot after a removal: with [a, b, c] and b removed at j=1, c
                // shifts to index 1 and the loop tests index 1 again.
                for (int j = 0; j < FileHelper.fileInfos.size(); j++) {
                    if (fileInfo.getFileId().endsWith(FileHelper.fileInfos.get(j).getFileId())) {
                        FileHelper.fileInfos.remove(j);
                        j--;
                    }
                }
                FileHelper.deleteFileInBackground(fileInfo.getFilePath());
                AppSettings.removeFile(fileInfo.getFileId());

                String fileId = fileInfo.getFileId();
                // The recent list under lastLoadedFilePath is read with an empty default, the id
                // is removed, and the key is deleted and rewritten with the shorter list.
                List<String> recentFileList = Paper.book().read(
                        "lastLoadedFilePath", new ArrayList<>());
                recentFileList.remove(fileId);
                Paper.book().delete("lastLoadedFilePath");
                Paper.book().write("lastLoadedFilePath", recentFileList);

                // List.remove(Object) matches by FileInfo.equals; the resulting list is written
                // back under pdfBeans.
                List<FileInfo> fileInfoList = AppSettings.getPdfBeans();
                fileInfoList.remove(fileInfo);
                Paper.book().write("pdfBeans", fileInfoList);

                // The empty panels are set directly here rather than through updateEmptyState,
                // whose check reads fileInfos instead of the adapter data.
                if (fileAdapter.getData().isEmpty()) {
                    if (this instanceof HomeFragment) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llEmptyRecent.setVisibility(View.GONE);
                    } else {
                        llEmptyRecent.setVisibility(View.VISIBLE);
                        if (this instanceof RecentFragment) {
                            tvRecentNoFile.setText(getString(R.string.no_recently_read));
                            tvRecentNoFileDesc.setText(getString(R.string.no_recently_read_desc));
                        } else if (this instanceof FavoriteFragment) {
                            tvRecentNoFile.setText(getString(R.string.no_favorite_file));
                            tvRecentNoFileDesc.setText(getString(R.string.no_favorite_file_desc));
                        }
                    }
                }
                // Clears focus from whatever view in the host activity holds it once the row is
                // gone.
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                AnalyticsTracker.logEvent("pdf_more_click", "delete_done");
                break;
            case DUPLICATE:
                // Duplicate reloads the adapter from getFileList so the new copy shows up.
                fileAdapter.setList(getFileList());
                break;
            case COLLECTION:
                // Adding goes through AppSettings.addFavoriteFile; removing edits the list from
                // getFavoriteFiles and writes it back as a JSON string under favoriteFile.
                if (!fileInfo.getHaveCollection()) {
                    AppSettings.addFavoriteFile(fileInfo.getFileId());
                    fileInfo.setHaveCollection(true);
                    AnalyticsTracker.logEvent("pdf_more_click", "add_to_favorite");
                    fileAdapter.notifyItemChanged(clickPosition);
                } else {
                    String filePath = fileInfo.getFileId();
                    List<String> list = AppSettings.getFavoriteFiles();
                    list.remove(filePath);
                    String json = JSON.toJSONString(list);
                    Paper.book().write("favoriteFile", json);

                    fileInfo.setHaveCollection(false);
                    // On the favorites page an unfavorited row leaves the list; on other pages it
                    // stays and is redrawn.
                    if (this instanceof FavoriteFragment) {
                        fileAdapter.removeAt(clickPosition);
                        if (fileAdapter.getData().isEmpty()) {
                            if (this instanceof HomeFragment) {
                                llEmpty.setVisibility(View.VISIBLE);
                                llEmptyRecent.setVisibility(View.GONE);
                            } else {
                                llEmptyRecent.setVisibility(View.VISIBLE);
                                if (this instanceof RecentFragment) {
                                    tvRecentNoFile.setText(getString(R.string.no_recently_read));
                                    tvRecentNoFileDesc.setText(
                                            getString(R.string.no_recently_read_desc));
                                } else {
                                    tvRecentNoFile.setText(getString(R.string.no_favorite_file));
                                    tvRecentNoFileDesc.setText(
                                            getString(R.string.no_favorite_file_desc));
                                }
                            }
                        }
                    } else {
                        fileAdapter.notifyItemChanged(clickPosition);
                    }
                    AnalyticsTracker.logEvent("pdf_more_click", "remove_from_favorite");
                }

                // Re-syncs the favorite flag of every shared FileHelper entry with the stored
                // favorites, so HomeFragment rows taken from that list reflect the change;
                // getFavoriteFiles is read once per entry.
                for (int i = 0; i < FileHelper.fileInfos.size(); i++) {
                    if (AppSettings.getFavoriteFiles().contains(FileHelper.fileInfos.get(i).getFileId())) {
                        FileHelper.fileInfos.get(i).setHaveCollection(true);
                    } else {
                        FileHelper.fileInfos.get(i).setHaveCollection(false);
                    }
                }
                // The same collection_success message is posted for both adding and removing a
                // favorite.
                DelayedTextPoster.postTextSafely(getString(R.string.collection_success));
                break;
            case REMOVE_RECENT:
                // This branch changes only the adapter rows and the empty panel.
                fileAdapter.removeAt(clickPosition);
                if (fileAdapter.getData().isEmpty()) {
                    llEmptyRecent.setVisibility(View.VISIBLE);
                    if (this instanceof RecentFragment) {
                        tvRecentNoFile.setText(getString(R.string.no_recently_read));
                        tvRecentNoFileDesc.setText(getString(R.string.no_recently_read_desc));
                    } else if (this instanceof FavoriteFragment) {
                        tvRecentNoFile.setText(getString(R.string.no_favorite_file));
                        tvRecentNoFileDesc.setText(getString(R.string.no_favorite_file_desc));
                    }
                }
                View currentFocusTwo = getActivity().getCurrentFocus();
                if (currentFocusTwo != null) {
                    currentFocusTwo.clearFocus();
                }
                break;
            default:
                break;
        }
    }
}
