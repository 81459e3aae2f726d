/*
 * Connects an InputSignatureTextDialog to its layout. Required views are looked up, cast and
 * stored in the target. A TextWatcher forwards all three text callbacks with their arguments to
 * the target, and the clear and confirm views get debounced listeners that call the target's
 * onClick. The watcher is stored so unbind can detach it along with the click listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.CircleView;

public class InputSignatureTextDialog_ViewBinding implements Unbinder {
  public final View viewEtInputSignatureText;

  public final View viewIvTextClear;

  public final View viewIvConfirm;

  /**
   * Holds the watcher added in the constructor, because unbind needs this exact instance to remove
   * it.
   */
  private TextWatcher viewEtInputSignatureTextTextWatcher;

  @UiThread
  public InputSignatureTextDialog_ViewBinding(InputSignatureTextDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.et_input_signature_text, "field 'etInputSignatureText', method 'beforeTextChanged', method 'onTextChanged', and method 'afterTextChanged'");
    target.etInputSignatureText = Utils.castView(view, R.id.et_input_signature_text, "field 'etInputSignatureText'", EditText.class);
    viewEtInputSignatureText = view;
    TextWatcher signatureTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Each callback passes its arguments through unchanged, so the target's OnTextChanged
        // handlers see the standard TextWatcher values.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }
    };
    ((TextView) viewEtInputSignatureText).addTextChangedListener(signatureTextWatcher);
    viewEtInputSignatureTextTextWatcher = signatureTextWatcher;
    view = Utils.findRequiredView(source, R.id.tv_enter_text, "field 'tvEnterText'");
    target.tvEnterText = Utils.castView(view, R.id.tv_enter_text, "field 'tvEnterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_signature_text, "field 'llSignatureText'");
    target.llSignatureText = Utils.castView(view, R.id.ll_signature_text, "field 'llSignatureText'", LinearLayout.class);
    // findRequiredView throws if the id is absent from source, naming the field in its message.
    view = Utils.findRequiredView(source, R.id.cv_edit_color, "field 'cvEditor'");
    target.cvEditor = Utils.castView(view, R.id.cv_edit_color, "field 'cvEditor'", CircleView.class);
    // The clear and confirm views are not stored in the target; only their view references are
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_text_clear, "method 'onClick'");
    viewIvTextClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
    viewIvConfirm = view;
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
    ((TextView) viewEtInputSignatureText).removeTextChangedListener(viewEtInputSignatureTextTextWatcher);
    // Once the watcher is removed, edits no longer reach the target's onTextChanged, so the
    // preview and editor height stop following the text.
    viewEtInputSignatureTextTextWatcher = null;
    viewIvTextClear.setOnClickListener(null);
    viewIvConfirm.setOnClickListener(null);
  }
}
