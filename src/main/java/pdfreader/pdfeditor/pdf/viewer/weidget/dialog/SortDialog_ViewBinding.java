/*
 * Wires SortDialog to an inflated view tree. Each bound field is found by id in source, cast to
 * its widget type, and written directly into the dialog. The three sort rows then get debounced
 * listeners that forward to SortDialog.onClick. Butter Knife's required lookups throw if an id is
 * missing or has the wrong type, so the layout must contain all of them. The row views are kept
 * here, not in the dialog.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SortDialog_ViewBinding implements Unbinder {
    /**
     * The three row containers exist only as click targets. The dialog has no fields for them.
     */
    public final View ll_sort_by_name;
    public final View ll_sort_by_size;
    public final View ll_sort_by_date;


    /**
     * Must run on the UI thread after the layout is inflated. Each quoted string only names the
     * field or method in the exception message when a lookup fails.
     */
    @UiThread
    public SortDialog_ViewBinding(SortDialog target, View source) {
        // findRequiredViewAsType is the single-call form of the findRequiredView plus castView
        // pairs on the following lines. Both forms leave the field set the same way.
        target.ivSortByName= Utils.findRequiredViewAsType(source, R.id.iv_sort_by_name, "field 'ivSortByName'", ImageView.class);
        target.ivSortBySize = Utils.castView(Utils.findRequiredView(source, R.id.iv_sort_by_size, "field 'ivSortBySize'"), R.id.iv_sort_by_size, "field 'ivSortBySize'", ImageView.class);
        target.ivSortByDate = Utils.castView(Utils.findRequiredView(source, R.id.iv_sort_by_date, "field 'ivSortByDate'"), R.id.iv_sort_by_date, "field 'ivSortByDate'", ImageView.class);

        target.ivSortBySizeStart = Utils.castView(Utils.findRequiredView(source, R.id.iv_sort_by_size_start, "field 'ivSortBySizeStart'"), R.id.iv_sort_by_size_start, "field 'ivSortBySizeStart'", ImageView.class);
        target.ivSortByNameStart = Utils.castView(Utils.findRequiredView(source, R.id.iv_sort_by_name_start, "field 'ivSortByNameStart'"), R.id.iv_sort_by_name_start, "field 'ivSortByNameStart'", ImageView.class);
        target.ivSortByDateStart = Utils.castView(Utils.findRequiredView(source, R.id.iv_sort_by_date_start, "field 'ivSortByDateStart'"), R.id.iv_sort_by_date_start, "field 'ivSortByDateStart'", ImageView.class);

        target.llNormalSort = Utils.castView(Utils.findRequiredView(source, R.id.ll_normal_sort, "field 'llNormalSort'"), R.id.ll_normal_sort, "field 'llNormalSort'", LinearLayout.class);
        target.llRecentSort = Utils.castView(Utils.findRequiredView(source, R.id.ll_recent_sort, "field 'llRecentSort'"), R.id.ll_recent_sort, "field 'llRecentSort'", LinearLayout.class);

        target.tvSortByName = Utils.castView(Utils.findRequiredView(source, R.id.tv_sort_by_name, "field 'tvSortByName'"), R.id.tv_sort_by_name, "field 'tvSortByName'", TextView.class);
        target.tvSortBySize = Utils.castView(Utils.findRequiredView(source, R.id.tv_sort_by_size, "field 'tvSortBySize'"), R.id.tv_sort_by_size, "field 'tvSortBySize'", TextView.class);
        target.tvSortByDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_sort_by_date, "field 'tvSortByDate'"), R.id.tv_sort_by_date, "field 'tvSortByDate'", TextView.class);

        // Listeners are attached after every field is assigned, so onClick never runs with unset
        // view fields.
        ll_sort_by_name= Utils.findRequiredView(source, R.id.ll_sort_by_name, "method 'onClick'");
        ll_sort_by_name.setOnClickListener(new SortByNameClickListener( target));

        ll_sort_by_size= Utils.findRequiredView(source, R.id.ll_sort_by_size, "method 'onClick'");
        ll_sort_by_size.setOnClickListener(new SortBySizeClickListener( target));

        ll_sort_by_date= Utils.findRequiredView(source, R.id.ll_sort_by_date, "method 'onClick'");
        ll_sort_by_date.setOnClickListener(new SortByDateClickListener( target));
    }

    /**
     * Clears nothing: the dialog's fields and the row listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
