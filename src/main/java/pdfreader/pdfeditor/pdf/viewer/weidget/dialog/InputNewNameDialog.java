/*
 * Renames a PDF from a dialog. The user types a base name, and the file is renamed in the same
 * folder with ".pdf" appended. Stored references to the old file id are then moved to an id
 * derived from the renamed File: the Paper keys "recentRead", "favoriteFile" and "bookmarks" are
 * rewritten, and "lastLoadedFilePath" drops the old id. The current file id and the FileInfo are
 * updated, and an EventFileOption of type RENAME is posted on the default EventBus. fileInfo and
 * clickPosition must be set before done is tapped.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.draleren.light.libfilesel.bean.FileInfo;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.dispatch.CommandRunnable;
import org.greenrobot.eventbus.EventBus;
import app.flow.AppSettings;
import app.helpers.DisplayUtils;
import app.helpers.FileHelper;
import app.helpers.KeyboardToggleTask;
import com.alibaba.fastjson.JSON;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileOption;

public class InputNewNameDialog extends CustomDialog {
    /**
     * List position of the renamed item, passed unchanged in the posted event.
     */
    public int clickPosition;

    @BindView(R.id.et_new_name)
    EditText etNewName;

    public FileInfo fileInfo;

    public InputNewNameDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_input_new_name;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onDialogReady() {
        // Runs KeyboardToggleTask on a Timer thread 200 ms later, after focus has been requested
        // below.
        new Timer().schedule(new KeyboardToggleTask(), 200L);
        etNewName.requestFocus();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_done, R.id.iv_clear})
    public void onClick(View view) {
        boolean hasMessage = true;
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clears the field while the dialog stays open.
                this.etNewName.setText("");
                return;
            case R.id.tv_cancel:
                dismiss();
                return;
            case R.id.tv_done:
                String inputStr = this.etNewName.getText().toString().trim();
                // Input is trimmed first, so a name made only of spaces counts as empty. In that
                // case the dialog stays open, and the prompt string is posted to the main thread
                // if it is non-empty.
                if (inputStr.isEmpty()) {
                    String inputNewNameStr = this.context.getString(R.string.input_new_name);
                    if (TextUtils.isEmpty(inputNewNameStr)) {
                        hasMessage = false;
                    }
                    if (hasMessage) {
                        DisplayUtils.runOnMainThread(new CommandRunnable(inputNewNameStr, 6));
                        return;
                    }
                    return;
                }
                String filePath = this.fileInfo.getFilePath();
                // Keeps everything up to and including the last '/' and appends the trimmed name
                // plus ".pdf". For "/sdcard/docs/a.pdf" and input "b" the result is
                // "/sdcard/docs/b.pdf"; a path with no '/' gives just "b.pdf".
                String newFilePath = filePath.substring(0, filePath.lastIndexOf("/") + 1) + this.etNewName.getText().toString().trim() + ".pdf";
                File file = FileHelper.renameFile(filePath, newFilePath);
                // A null result from renameFile leaves all stored data unchanged and the dialog
                // open.
                if (file != null) {
                    String oldFileId = this.fileInfo.getFileId();

                    List<String> lastLoadedFilePathList = (List) Paper.book().read("lastLoadedFilePath", new ArrayList());
                    lastLoadedFilePathList.remove(oldFileId);
                    Paper.book().delete("lastLoadedFilePath");
                    Paper.book().write("lastLoadedFilePath", lastLoadedFilePathList);

                    oldFileId = this.fileInfo.getFileId();
                    // New ids are the decimal string of the renamed File's hashCode, and the same
                    // value is used for every key below.
                    String newFileId = "" + file.hashCode();

                    List recentReadFileIds = AppSettings.getRecentReadIds();
                    if (recentReadFileIds.contains(oldFileId)) {
                        // The new id is inserted at the old id's index, so the recent list keeps
                        // its order; the list is then written back as JSON.
                        int index = recentReadFileIds.indexOf(oldFileId);
                        recentReadFileIds.remove(oldFileId);
                        recentReadFileIds.add(index, newFileId);
                        Paper.book().delete("recentRead");
                        Paper.book().write("recentRead", JSON.toJSONString(recentReadFileIds));
                    }
                    List favoriteFileIds = AppSettings.getFavoriteFileIds();
                    if (favoriteFileIds.contains(oldFileId)) {
                        int index = favoriteFileIds.indexOf(oldFileId);
                        favoriteFileIds.remove(oldFileId);
                        favoriteFileIds.add(index, newFileId);
                        Paper.book().delete("favoriteFile");
                        Paper.book().write("favoriteFile", JSON.toJSONString(favoriteFileIds));
                    }
                    oldFileId = this.fileInfo.getFileId();
                    newFileId = "" + file.hashCode();
                    Map<String, List<BookmarkBean>> bookmarkMap = AppSettings.getBookmarks();
                    // Bookmarks move to the new key as one whole list, and the map is written back
                    // without JSON conversion.
                    if (bookmarkMap.containsKey(oldFileId)) {
                        List<BookmarkBean> bookmarkIds = bookmarkMap.get(oldFileId);
                        bookmarkMap.remove(oldFileId);
                        bookmarkMap.put(newFileId, bookmarkIds);
                        Paper.book().write("bookmarks", bookmarkMap);
                    }

                    AppSettings.updateCurrentFileId("" + file.hashCode());
                    fileInfo.setFilePath(newFilePath);
                    fileInfo.setFileName(etNewName.getText().toString().trim() + ".pdf");

                    FileHelper.updateFileInfo(fileInfo);

                    EventFileOption eventFileOption = new EventFileOption();
                    eventFileOption.setOptionType(EventFileOption.FILE_OPTION.RENAME);
                    eventFileOption.setNewName(fileInfo.getFileName());
                    eventFileOption.setNewFilePath(newFilePath);
                    eventFileOption.setClickPosition(this.clickPosition);
                    // Posted only after all stored ids are updated, so subscribers see the renamed
                    // state.
                    EventBus.getDefault().post(eventFileOption);
                    dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
