package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Binds five fields and routes seven clickable ids to MoreOptionDialog.onClick, which dispatches
 * on the view id.
 */
public class MoreOptionDialog_ViewBinding implements Unbinder {
    /**
     * One reference per view that gets a click listener below.
     */
    public final View viewDuplicate;
    public final View viewRemoveRecent;
    public final View viewRename;
    public final View viewDelete;
    public final View viewAddToFavorite;
    public final View viewPrint;
    public final View viewShare;

    @UiThread
    public MoreOptionDialog_ViewBinding(MoreOptionDialog target, View source) {
        target.tvCollection = i2.b_2.c(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.ivFileImage = i2.b_2.a(i2.b_2.b(source, R.id.iv_file_image, "field 'ivFileImage'"), R.id.iv_file_image, "field 'ivFileImage'", ImageView.class);
        target.tvFileName = i2.b_2.a(i2.b_2.b(source, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvFilePath = i2.b_2.a(i2.b_2.b(source, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
        target.ivFileCollectionStatus = i2.b_2.a(i2.b_2.b(source, R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'"), R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'", ImageView.class);
        // ll_duplicate and ll_remove_recent are both fields (for setDuplicateVisible and
        // setRemoveRecentVisible) and click targets.
        View view = i2.b_2.b(source, R.id.ll_duplicate, "field 'llDuplicate' and method 'onClick'");
        target.llDuplicate = i2.b_2.a(view, R.id.ll_duplicate, "field 'llDuplicate'", LinearLayout.class);
        viewDuplicate = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$DuplicateClickListener(target));
        view = i2.b_2.b(source, R.id.ll_remove_recent, "field 'llRemoveRecent' and method 'onClick'");
        target.llRemoveRecent = i2.b_2.a(view, R.id.ll_remove_recent, "field 'llRemoveRecent'", LinearLayout.class);
        viewRemoveRecent = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$RemoveRecentClickListener(target));
        // Rename, delete, favorite, print and share have no field. Only their click is wired.
        view = i2.b_2.b(source, R.id.ll_rename, "method 'onClick'");
        viewRename = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$RenameClickListener(target));
        view = i2.b_2.b(source, R.id.ll_delete, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$DeleteClickListener(target));
        view = i2.b_2.b(source, R.id.ll_add_to_favorite, "method 'onClick'");
        viewAddToFavorite = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$AddToFavoriteClickListener(target));
        view = i2.b_2.b(source, R.id.ll_print, "method 'onClick'");
        viewPrint = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$PrintClickListener(target));
        view = i2.b_2.b(source, R.id.ll_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$ShareClickListener(target));
    }
}
