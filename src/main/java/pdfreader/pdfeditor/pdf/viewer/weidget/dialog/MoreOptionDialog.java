/*
 * Presents a per-file options menu and carries out the chosen action. The caller sets
 * clickPosition and calls showFileInfo, which stores the FileInfo and fills the header; the click
 * handlers then read both fields. onClick first closes the menu and then branches on the clicked
 * view's id. Favorite, delete and remove-recent post an EventFileOption with the position on the
 * EventBus, and share and print go to optionListener. Rename opens an InputNewNameDialog, and
 * duplicate copies the file on disk, inserts it into FileHelper.fileInfos and posts the new entry.
 * The rename and delete dialogs are created on first use and kept for later clicks.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsTracker;

import base.AppBaseDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draleren.light.libfilesel.bean.FileInfo;

import app.helpers.DisplayUtils;
import app.helpers.FileHelper;
import app.helpers.DelayedTextPoster;

import com.alibaba.fastjson.JSON;
import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileOption;

public class MoreOptionDialog extends AppBaseDialog {

    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_file_image)
    ImageView ivFileImage;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_path)
    TextView tvFilePath;
    @BindView(R.id.iv_file_collection_status)
    ImageView ivFileCollectionStatus;
    @BindView(R.id.ll_duplicate)
    LinearLayout llDuplicate;
    @BindView(R.id.ll_remove_recent)
    LinearLayout llRemoveRecent;

    /**
     * Set only by showFileInfo. The rename, duplicate and remove-recent branches dereference it,
     * so showFileInfo must run before those rows are clicked.
     */
    public FileInfo fileInfo;
    /**
     * Index of the file in the caller's list; it is sent with the events and is the insert point
     * for a duplicate.
     */
    public int clickPosition;
    public InputNewNameDialog renameDialog;
    public NormalDialog deleteDialog;

    /**
     * May be null, in which case share and print only log their analytics event.
     */
    public OptionListener optionListener;

    public MoreOptionDialog(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_more_option;
    }

    public final void showFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        // The label depends on the current favorite state: remove when already collected, add
        // otherwise.
        tvCollection.setText(fileInfo.getHaveCollection() ? context.getString(R.string.remove_favorite) : context.getString(R.string.add_to_favorite));
        Glide.with(context)
                .load(fileInfo.getThumbnail())
                .into(ivFileImage);
        tvFileName.setText(fileInfo.getFileName());
        tvFilePath.setText(fileInfo.getFilePath());
        ivFileCollectionStatus.setVisibility(fileInfo.getHaveCollection() ? View.VISIBLE : View.GONE);
    }

    public final void setDuplicateVisible(boolean visible) {
        llDuplicate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRemoveRecentVisible(boolean visible) {
        llRemoveRecent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({
            R.id.ll_duplicate,
            R.id.ll_remove_recent,
            R.id.ll_rename,
            R.id.ll_delete,
            R.id.ll_add_to_favorite,
            R.id.ll_print,
            R.id.ll_share})
    public void onClick(View view) {
        // Closes the menu before any branch runs, so every option leaves the menu hidden,
        // including those that open another dialog.
        dismiss();
        switch (view.getId()) {
            // The favorite toggle itself is left to whoever handles the COLLECTION event; only the
            // position is sent.
            case R.id.ll_add_to_favorite:
                EventFileOption eventFileOption = new EventFileOption();
                eventFileOption.setOptionType(EventFileOption.FILE_OPTION.COLLECTION);
                eventFileOption.setClickPosition(clickPosition);
                EventBus.getDefault().post(eventFileOption);
                break;
            case R.id.ll_share:
                AnalyticsTracker.logEvent("pdf_more_click", "share");
                if (optionListener != null) {
                    optionListener.onShare();
                }
                break;
            case R.id.ll_print:
                AnalyticsTracker.logEvent("pdf_more_click", "print");
                if (optionListener != null) {
                    optionListener.onPrint();
                }
                break;
            case R.id.ll_delete:
                AnalyticsTracker.logEvent("pdf_more_click", "delete");
                if (deleteDialog == null) {
                    deleteDialog = new NormalDialog(context);
                }
                // Replaced on each click. The DELETE event is posted only if the user confirms,
                // and the lambda reads clickPosition when it runs, not when it is created.
                deleteDialog.confirmListener = () -> {
                    EventFileOption deleteOption = new EventFileOption();
                    deleteOption.setOptionType(EventFileOption.FILE_OPTION.DELETE);
                    deleteOption.setClickPosition(clickPosition);
                    EventBus.getDefault().post(deleteOption);
                };
                deleteDialog.show();
                break;
            case R.id.ll_rename:
                AnalyticsTracker.logEvent("pdf_more_click", "rename");
                if (renameDialog == null) {
                    // Sized 280 x 160 dp, built once and reused for later renames.
                    renameDialog = new InputNewNameDialog(context, DisplayUtils.dpToPx(280.0F), DisplayUtils.dpToPx(160.0F));
                }
                renameDialog.fileInfo = fileInfo;
                renameDialog.clickPosition = clickPosition;
                // The base name is everything before the last dot, so "report.v2.pdf" gives
                // "report.v2". The name must contain a dot, since lastIndexOf returns -1 otherwise
                // and substring(0, -1) throws.
                String baseName = fileInfo.getFileName().substring(0, fileInfo.getFileName().lastIndexOf("."));
                renameDialog.etNewName.setText(baseName);
                if (renameDialog.fileInfo != null) {
                    // Places the cursor at the end of the prefilled base name.
                    renameDialog.etNewName.setSelection(baseName.length());
                }
                renameDialog.show();
                break;
            case R.id.ll_duplicate:
                AnalyticsTracker.logEvent("pdf_more_click", "duplicate");
                List<FileInfo> fileInfos = FileHelper.fileInfos;
                String filePath = fileInfo.getFilePath();
                FileInfo info = null;
                // Copies the file beside the original as "<name>(1).pdf"
                copy:
                if (filePath.contains("/")) {
                    FileInfo copyInfo = new FileInfo();
                    File file = new File(filePath);
                    String copyPath;
                    if (file.exists()) {
                        String name = file.getName();
                        if (TextUtils.isEmpty("")) {
                            // The copy keeps the base name and always ends in "(1).pdf", so
                            // "scan.pdf" becomes "scan(1).pdf" in the same directory.
                            String copyName = name.substring(0, name.lastIndexOf(".")) + "(1).pdf";
                            copyInfo.setFileName(copyName);
                            copyPath = filePath.replace(name, copyName);
                        } else {
                            copyPath = filePath.replace(name, "") + ".pdf";
                        }
                        File copyFile = new File(copyPath);
                        // If that name is taken, a message is shown and the block is left with
                        // info null; no other name such as "(2)" is tried.
                        if (copyFile.exists()) {
                            DelayedTextPoster.postTextSafely(PDFReaderApplication.instance.getString(R.string.copy_file_exist));
                            break copy;
                        }
                        try (FileInputStream in = new FileInputStream(file);
                             FileOutputStream out = new FileOutputStream(copyFile)) {
                            // An IOException is printed and leaves info null. Nothing is added or
                            // posted.
                            FileChannel channel = in.getChannel();
                            // Requests channel.size() bytes from the source, written from position
                            // 0 of the new file; try-with-resources closes both streams.
                            out.getChannel().transferFrom(channel, 0L, channel.size());
                        } catch (IOException e) {
                            e.printStackTrace();
                            break copy;
                        }
                    } else {
                        copyPath = "";
                    }
                    FileHelper.scanMediaFile(copyPath);
                    copyInfo.setFilePath(copyPath);
                    copyInfo.setHaveCollection(false);
                    copyInfo.setThumbnail(fileInfo.getThumbnail());
                    long currentTimeMillis = System.currentTimeMillis();
                    // The display date has day precision, while setFileModifyDate below stores the
                    // exact millisecond time.
                    copyInfo.setFileModifyTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date(currentTimeMillis)));
                    // The id is the decimal hash code of the copy's File, so it follows from the
                    // path.
                    copyInfo.setFileId("" + new File(copyPath).hashCode());
                    // Length and its formatted text are taken from the source rather than measured
                    // on the copy.
                    copyInfo.setFileLength(fileInfo.getFileLength());
                    copyInfo.setFileModifyDate(System.currentTimeMillis());
                    copyInfo.setFileLengthFormat(fileInfo.getFileLengthFormat());
                    copyInfo.setFileParentPath(fileInfo.getFileParentPath());
                    info = copyInfo;
                }
                if (info == null) {
                    // Returns rather than breaks, so nothing is added or posted after a skipped or
                    // failed copy.
                    return;
                }
                info.setNewFile(true);
                // Inserted right after the original's position in the shared list. clickPosition +
                // 1 must not exceed the list size, or add throws IndexOutOfBoundsException.
                FileHelper.fileInfos.add(clickPosition + 1, info);
                EventFileOption option = new EventFileOption();
                // The event carries the new entry rather than a position.
                option.setCopyFileInfo(info);
                option.setOptionType(EventFileOption.FILE_OPTION.DUPLICATE);
                EventBus.getDefault().post(option);
                break;
            case R.id.ll_remove_recent:
                EventFileOption optionRecent = new EventFileOption();
                optionRecent.setOptionType(EventFileOption.FILE_OPTION.REMOVE_RECENT);
                optionRecent.setClickPosition(clickPosition);
                // The event is posted before the stored recent list is updated.
                EventBus.getDefault()
                        .post(optionRecent);
                String id = fileInfo.getFileId();
                // recentRead holds a JSON array of file id strings. List.remove(Object) drops only
                // the first matching id, and the rewritten array replaces the old entry.
                String recentRead = Paper.book().read("recentRead", "");
                List<String> recentIds = JSON.parseArray(recentRead, String.class);
                recentIds.remove(id);
                Paper.book().delete("recentRead");
                String s = JSON.toJSONString(recentIds);
                Paper.book().write("recentRead", s);
                break;
            default:
                break;
        }
    }


    /**
     * Callbacks for the two options handled outside the event bus; set through optionListener.
     */
    public interface OptionListener {
        void onShare();

        void onPrint();
    }

}
