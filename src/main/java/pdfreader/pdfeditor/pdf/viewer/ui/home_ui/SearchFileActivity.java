/*
 * Lists the shared FileHelper.fileInfos in a RecyclerView and filters them by file name as the
 * user types. searchResults is the list given to the adapter: refreshFileList fills it with every
 * file, onTextChanged refills it with the matching names, and updateEmptyState switches between
 * the list and the no-results panel. Tapping a row's more icon records selectedPosition and opens
 * MoreOptionDialog. The dialog's outcome arrives as an EventFileOption on the EventBus, and
 * onNewNameReceived then renames, deletes, duplicates or toggles the favourite flag for that row.
 * onCreate registers with the EventBus and creates the presenter that onTextChanged uses, and
 * onDestroy unregisters.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.artifex.mupdflib.MuPDFCore;
import com.draleren.light.libfilesel.bean.FileInfo;

import com.alibaba.fastjson.JSON;
import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SearchFileInfo;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileOption;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.PDFFileSearchAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.EnterPasswordDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog;

import app.search.util.ValueWrapper;
import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;
import app.flow.AppSettings;
import contract.SearchResultView;
import searchoptions.SearchOptionListener;
import analytics.AnalyticsTracker;

public class SearchFileActivity extends BasePreReadActivity implements SearchResultView {
    @BindView(R.id.et_input_file_name)
    EditText etInputFileName;
    @BindView(R.id.rv_file_list)
    RecyclerView rvFileList;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.ll_search_no_result)
    LinearLayout llSearchNoResult;
    @BindView(R.id.iv_clear_all_input)
    ImageView ivClearAll;
    public static final int DEFAULT_OPTION = 0;
    public MuPDFCore muPdfCore;
    /**
     * Set on the first text change, so enter_content is logged at most once for each activity
     * instance.
     */
    public boolean hasEnteredContent = false;
    public PDFFileSearchAdapter fileAdapter;
    public MoreOptionDialog moreOptionDialog;
    /**
     * Passed to the adapter's constructor. The methods here clear and refill this same instance
     * and never assign a new list.
     */
    public final ArrayList<SearchFileInfo> searchResults = new ArrayList<>();
    public EnterPasswordDialog enterPasswordDialog;
    /**
     * Adapter position of the row whose more icon was tapped last; onNewNameReceived applies every
     * incoming option event to this row.
     */
    public int selectedPosition;

    /**
     * Its view field points back at this activity, and onTextChanged reaches updateEmptyState
     * through it.
     */
    public ValueWrapper searchPresenter;


    @Override
    public void afterSetContentView() {
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        // Content is padded below the transparent status bar, and the status bar icons are drawn
        // dark.
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.logEventValue("search_click", "back");
        super.onBackPressed();
    }

    @OnClick(value = {R.id.iv_finish, R.id.iv_clear_all_input})
    public void onClick(View view) {
        // Shared by both icons, including clicks that come through the click listener classes. The
        // finish case logs the same back event as onBackPressed.
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                AnalyticsTracker.logEventValue("search_click", "back");
                break;
            case R.id.iv_clear_all_input:
                // Clearing the text runs onTextChanged, which makes the icon visible again, so the
                // icon is hidden after setText. refreshFileList then restores the full list.
                etInputFileName.setText("");
                ivClearAll.setVisibility(View.GONE);
                refreshFileList();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_input_file_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }

    @OnTextChanged(value = R.id.et_input_file_name, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Rebuilds searchResults from every file whose name contains the whole current text,
     * case-sensitively. For example, "Rep" matches Report.pdf but not report.pdf. An empty string
     * is contained in every name, so an emptied field lists all files.
     */
    @OnTextChanged(value = R.id.et_input_file_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!hasEnteredContent) {
            AnalyticsTracker.logEventValue("search_click","enter_content");
            hasEnteredContent = true;
        }
        // Shown after any change, including one that leaves the field empty.
        ivClearAll.setVisibility(View.VISIBLE);
        String keyword = s.toString();
        searchResults.clear();
        for (FileInfo info : FileHelper.fileInfos) {
            if (info.getFileName().contains(keyword)) {
                // Each match is converted with the keyword attached, so its row carries the text
                // that was searched.
                searchResults.add(ValueWrapper.toSearchFileInfo(keyword, info));
            }
        }
        // Goes through the presenter back to this activity's updateEmptyState, which notifies the
        // adapter only when there are results.
        searchPresenter.view.updateEmptyState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_file);
        EventBus.getDefault().register(this);
        muPdfCore = new MuPDFCore();
        // The null checks keep a presenter or adapter already assigned to these fields instead of
        // replacing it.
        if(searchPresenter==null){
            searchPresenter = new ValueWrapper();
            searchPresenter.view = this;
        }
        if (fileAdapter == null) {
            fileAdapter = new PDFFileSearchAdapter(R.layout.item_pdf_search_file, searchResults);
            fileAdapter.imageSizes = new HashMap<>();
            // Registers iv_more as a child view, so taps on it go to the child-click listener
            // below and not to the item-click listener.
            fileAdapter.addChildClickViewIds(R.id.iv_more);
        }
        rvFileList.setLayoutManager(new LinearLayoutManager(this));
        rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnalyticsTracker.logEventValue("pdf_list_click", "search_done");
            // The reader asks for the password of an encrypted file itself.
            openFile(fileAdapter.getData().get(position), BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
        });

        // Stores the tapped position before showing the dialog, because the EventBus reply
        // identifies its row only through selectedPosition.
        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_more) {
                switch (view.getId()) {
                    case R.id.iv_more:
                        AnalyticsTracker.logEventValue("pdf_list_click", "more_click");
                        selectedPosition = position;
                        moreOptionDialog = new MoreOptionDialog(this);
                        moreOptionDialog.optionListener = new SearchOptionListener(this);
                        moreOptionDialog.showFileInfo(fileAdapter.getData().get(position));
                        moreOptionDialog.clickPosition = position;
                        moreOptionDialog.show();
                        break;
                }
            }

        });
        etInputFileName.setOnTouchListener(new SearchContentTouchListener(this));
        // Fills the list with every file before anything is typed.
        refreshFileList();
    }

    /**
     * Fills searchResults with every known file, each with an empty keyword, and always notifies
     * the adapter. It does not call updateEmptyState, so the no-results panel keeps whatever
     * visibility it had.
     */
    public void refreshFileList() {
        searchResults.clear();
        List<FileInfo> fileInfos = FileHelper.fileInfos;
        ArrayList<SearchFileInfo> list = new ArrayList<>();
        if (!fileInfos.isEmpty()) {
            for (FileInfo info : fileInfos) {
                list.add(ValueWrapper.toSearchFileInfo("", info));
            }
        }
        searchResults.addAll(list);
        fileAdapter.notifyDataSetChanged();
    }
    @Override
    public void updateEmptyState() {
        // Only the non-empty branch notifies the adapter; when there are no results the list is
        // hidden, so its old rows are not seen.
        if (searchResults.isEmpty()) {
            llSearchNoResult.setVisibility(View.VISIBLE);
            rvFileList.setVisibility(View.GONE);
        } else {
            llSearchNoResult.setVisibility(View.GONE);
            rvFileList.setVisibility(View.VISIBLE);
            fileAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNewNameReceived(EventFileOption data) {
        // fileData is read before the switch, so selectedPosition must still be a valid index into
        // the adapter data whenever any option event arrives.
        FileInfo fileData = fileAdapter.getData().get(selectedPosition);
        switch (data.getOptionType()) {
            case RENAME:
                // A rename without a new path is ignored and leaves the row as it was.
                if (data.getNewFilePath() == null) {
                    return;
                }
                fileData.setFileName(data.getNewName());
                fileData.setFilePath(data.getNewFilePath());
                AnalyticsTracker.logEventValue("pdf_more_click", "rename_done");
                fileAdapter.notifyItemChanged(selectedPosition);
                break;
            case DELETE:
                // The row leaves the adapter first; fileData still refers to the item, so its path
                // and id stay usable for the steps below.
                fileAdapter.removeAt(selectedPosition);
                FileHelper.deleteFileInBackground(fileData.getFilePath());
                String deletedFileId = fileData.getFileId();
                // Also removes the file, matched by id, from the shared FileHelper list so that a
                // later refresh or search does not show it again.
                for (int i = 0; i < FileHelper.fileInfos.size(); i++) {
                    FileInfo fileInfo = FileHelper.fileInfos.get(i);
                    if (fileInfo.getFileId().equals(deletedFileId)) {
                        FileHelper.fileInfos.remove(fileInfo);
                    }
                }
                String deletedId = fileData.getFileId();
                for (int i = 0; i < fileAdapter.getData().size(); i++) {
                    if (fileAdapter.getData().get(i).equals(deletedId)) {
                        fileAdapter.getData().remove(i);
                    }
                }
                fileAdapter.notifyDataSetChanged();
               AppSettings.removeFileRecord(fileData.getFileId());
                // Drops focus from whichever view holds it, for example the search field.
                View view = getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                break;
            case DUPLICATE:
                FileInfo changedData = data.getCopyFileInfo();
                fileAdapter.notifyDataSetChanged();
                // The copy goes directly below its source; duplicating the row at position 2
                // inserts the copy at position 3.
                int insertPosition = selectedPosition + 1;
                // The copy records the current trimmed search text as its search content.
                String searchContent = etInputFileName.getText().toString().trim();
                SearchFileInfo copyInfo = new SearchFileInfo();
                copyInfo.setFileId(changedData.getFileId());
                copyInfo.setFileLength(changedData.getFileLength());
                copyInfo.setFileLengthFormat(changedData.getFileLengthFormat());
                copyInfo.setFileModifyDate(changedData.getFileModifyDate());
                copyInfo.setFileModifyTime(changedData.getFileModifyTime());
                copyInfo.setFileName(changedData.getFileName());
                copyInfo.setFileParentPath(changedData.getFileParentPath());
                copyInfo.setFilePath(changedData.getFilePath());
                copyInfo.setHaveCollection(changedData.getHaveCollection());
                copyInfo.setSearchContent(searchContent);
                copyInfo.setThumbnail(changedData.getThumbnail());
                fileAdapter.getData().add(insertPosition, copyInfo);
                // Adapter positions count a header row when one exists; with a header, data index
                // 3 is announced as adapter position 4.
                fileAdapter.notifyItemInserted((fileAdapter.hasHeaderLayout() ? 1 : 0) + insertPosition);
                // When the copy is the only item, a full refresh is issued as well.
                if (fileAdapter.getData().size() == 1) {
                    fileAdapter.notifyDataSetChanged();
                }
                break;
            case COLLECTION:
                // The id is rebuilt from the file path through File.hashCode before the favourites
                // lookup, so both adding and removing use the id for the current path.
                fileData.setFileId(new File(fileData.getFilePath()).hashCode() + "");
                if (!fileData.getHaveCollection()) {
                    AppSettings.addFavoriteFile(fileData.getFileId());
                    fileData.setHaveCollection(true);
                } else {
                    // Removal edits the list returned by AppSettings and writes it back as JSON
                    // under the favoriteFile key in Paper storage.
                    String fileId = fileData.getFileId();
                    List<String> collectionIds = AppSettings.getFavoriteFiles();
                    collectionIds.remove(fileId);
                    String json = JSON.toJSONString(collectionIds);
                    Paper.book().write("favoriteFile", json);
                    fileData.setHaveCollection(false);
                }
                FileHelper.updateFileInfo(fileData);
                fileAdapter.notifyItemChanged(selectedPosition);
                // The same collection_success text is shown whether the file was added to or
                // removed from favourites.
                DelayedTextPoster.postTextSafely(getString(R.string.collection_success));

                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onResume() {
        super.onResume();
        // Re-reads the stored favourites on every resume and resets each row's flag, so changes
        // made on another screen are reflected here.
        List<String> collectionIds = AppSettings.getFavoriteFiles();
        if (fileAdapter != null) {
            for (int i = 0; i < fileAdapter.getData().size(); i++) {
                if (collectionIds.contains(fileAdapter.getData().get(i).getFileId())) {
                    fileAdapter.getData().get(i).setHaveCollection(true);
                } else {
                    fileAdapter.getData().get(i).setHaveCollection(false);
                }
            }
            fileAdapter.notifyDataSetChanged();
        }
    }
}
