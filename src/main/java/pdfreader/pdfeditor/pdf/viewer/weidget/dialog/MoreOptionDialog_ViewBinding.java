/*
 * Wires a MoreOptionDialog to its inflated layout. It looks up each required view by id and stores
 * the header views and two of the option rows in the dialog's fields. Each of the seven option
 * rows gets its own debounced listener, and every one of them calls the dialog's onClick. A lookup
 * fails with an exception naming the field or method when the id is missing from the layout. The
 * seven row views are kept in final fields so that unbind can detach those listeners later.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class MoreOptionDialog_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind() can reach each row after construction.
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
        // Lookup and cast happen in one call here; the lines below split the same work into
        // findRequiredView and castView.
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.ivFileImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_file_image, "field 'ivFileImage'"), R.id.iv_file_image, "field 'ivFileImage'", ImageView.class);
        target.tvFileName = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvFilePath = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
        target.ivFileCollectionStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'"), R.id.iv_file_collection_status, "field 'ivFileCollectionStatus'", ImageView.class);
        // The duplicate row is both a dialog field and a click target, so one lookup feeds the
        // field, the stored view and the listener. The description names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.ll_duplicate, "field 'llDuplicate' and method 'onClick'");
        target.llDuplicate = Utils.castView(view, R.id.ll_duplicate, "field 'llDuplicate'", LinearLayout.class);
        viewDuplicate = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$DuplicateClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_remove_recent, "field 'llRemoveRecent' and method 'onClick'");
        target.llRemoveRecent = Utils.castView(view, R.id.ll_remove_recent, "field 'llRemoveRecent'", LinearLayout.class);
        viewRemoveRecent = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$RemoveRecentClickListener(target));
        // The rename, delete, favorite, print and share rows have no dialog field; they are looked
        // up only to attach a listener.
        view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onClick'");
        viewRename = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$RenameClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$DeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_add_to_favorite, "method 'onClick'");
        viewAddToFavorite = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$AddToFavoriteClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_print, "method 'onClick'");
        viewPrint = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$PrintClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new MoreOptionDialog_ViewBinding$ShareClickListener(target));
    }

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        viewDuplicate.setOnClickListener(null);
        viewRemoveRecent.setOnClickListener(null);
        viewRename.setOnClickListener(null);
        viewDelete.setOnClickListener(null);
        viewAddToFavorite.setOnClickListener(null);
        viewPrint.setOnClickListener(null);
        viewShare.setOnClickListener(null);
    }
}
