/*
 * Looks up each view of the search layout by id, assigns it to SearchFileActivity's fields and
 * attaches listeners: ActivityTextWatcher to the search field, ClearAllClickListener to the clear
 * icon and FinishClickListener to the finish icon. The lookups throw, quoting their description,
 * if an id is absent from the layout, and the casts throw if a view has a different type.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SearchFileActivity_ViewBinding implements Unbinder {
  /**
   * References to the three views that received listeners; unbind is empty, so those listeners are
   * never detached here.
   */
  public final View etInputFileNameView;

  public final View ivClearAllView;

  public final View ivFinishView;

  @UiThread
  public SearchFileActivity_ViewBinding(final SearchFileActivity target, View source) {
    target.rvFileList = Utils.findRequiredViewAsType(source, R.id.rv_file_list, "field 'rvFileList'", RecyclerView.class);
    View view;
    // One lookup serves the field and all three text callbacks, so an absent view is reported with
    // every one of them named.
    view = Utils.findRequiredView(source, R.id.et_input_file_name, "field 'etInputFileName', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.etInputFileName = Utils.castView(view, R.id.et_input_file_name, "field 'etInputFileName'", EditText.class);
    etInputFileNameView = view;
    ((TextView) view).addTextChangedListener(new ActivityTextWatcher(target));
    target.llSearchContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_search_content, "field 'llSearchContent'"), R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_all_input, "field 'ivClearAll' and method 'onClick'");
    target.ivClearAll = Utils.castView(view, R.id.iv_clear_all_input, "field 'ivClearAll'", ImageView.class);
    ivClearAllView = view;
    view.setOnClickListener(new ClearAllClickListener(target));
    target.llSearchNoResult = Utils.castView(Utils.findRequiredView(source, R.id.ll_search_no_result, "field 'llSearchNoResult'"), R.id.ll_search_no_result, "field 'llSearchNoResult'", LinearLayout.class);
    // The finish icon has no activity field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    ivFinishView = view;
    view.setOnClickListener(new FinishClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
