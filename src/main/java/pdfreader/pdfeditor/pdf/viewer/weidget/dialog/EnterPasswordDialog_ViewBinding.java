/*
 * Connects an EnterPasswordDialog to its inflated layout. Each required view is looked up by id,
 * cast, and stored in the target's fields. The password field, the visibility icon, and the cancel
 * and done views get listeners that forward to the target. Text edits reach the dialog through a
 * single TextWatcher whose onTextChanged calls the target's three text methods in order. Clicks on
 * the three tappable views all go to the target's one onClick, which tells them apart by view id,
 * and unbind detaches those three click listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

import strings.TextConcat;

public class EnterPasswordDialog_ViewBinding implements Unbinder {
  /**
   * The password field view that the TextWatcher is attached to.
   */
  public final View viewEtPassword;

  /**
   * Kept, with the next two fields, so unbind can remove the click listener set on this view.
   */
  public final View viewIvPasswordVisibility;

  public final View viewTvCancel;

  public final View viewTvDone;

  @UiThread
  public EnterPasswordDialog_ViewBinding(EnterPasswordDialog target, View source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the members that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    viewEtPassword = view;
    TextWatcher passwordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // All three dialog callbacks are invoked from onTextChanged
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // At this point p0 already holds the text after the edit, so target.beforeTextChanged
        // receives the new text as well.
        target.beforeTextChanged(p0);
        target.onTextChanged(p0);
        Object editable;
        try {
          // The cast succeeds when the field's text is an Editable, as an EditText's text normally
          // is. Otherwise the ClassCastException is wrapped in an IllegalStateException that names
          // the parameter numbers.
          editable = Editable.class.cast(p0);
        } catch (ClassCastException e) {
          throw new IllegalStateException(TextConcat.concat("Parameter #", 1,
              " of method 'onTextChanged' was of the wrong type for parameter #", 1,
              " of method 'afterTextChanged'. See cause for more info."), e);
        }
        target.afterTextChanged((Editable) editable);
      }
    };
    ((TextView) viewEtPassword).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_password_visibility, "field 'ivPasswordVisibility' and method 'onClick'");
    target.ivPasswordVisibility = Utils.castView(view, R.id.iv_password_visibility, "field 'ivPasswordVisibility'", ImageView.class);
    viewIvPasswordVisibility = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive close together, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_notice, "field 'tvPasswordNotice'");
    target.tvPasswordNotice = Utils.castView(view, R.id.tv_password_notice, "field 'tvPasswordNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    // The cancel and done views are not stored on the target; only their view references are kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    viewIvPasswordVisibility.setOnClickListener(null);
    viewTvCancel.setOnClickListener(null);
    viewTvDone.setOnClickListener(null);
  }
}
