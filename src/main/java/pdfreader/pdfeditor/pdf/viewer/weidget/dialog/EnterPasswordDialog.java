/*
 * Password prompt dialog, 280 dp wide and wrap-content tall. It filters what can be typed, toggles
 * masking, warns past 50 characters and hands the entered text to a PasswordListener. initViews
 * installs a dismiss listener and an input filter built from a pattern of rejected characters.
 * onClick handles the visibility toggle, cancel and done, while onTextChanged keeps the warning
 * and field background in step with the length.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.regex.Pattern;

import app.helpers.DelayedTextPoster;
import app.helpers.DisplayUtils;
import pdfreader.pdfeditor.pdf.viewer.R;
import views.PasswordFilter;

public class EnterPasswordDialog extends CustomDialog {
    /**
     * Starts true, matching a masked field; each toggle flips it, and both the transformation and
     * the icon are derived from it.
     */
    public boolean passwordHidden = true;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.tv_password_notice)
    TextView tvPasswordNotice;

    @BindView(R.id.iv_password_visibility)
    ImageView ivPasswordVisibility;

    @BindView(R.id.ll_password)
    LinearLayout llPassword;

    /**
     * Set by the caller. Cancel tolerates null, but Done with valid input calls it directly, so it
     * must be set before then.
     */
    public PasswordListener callback;

    public EnterPasswordDialog(Context context) {
        super(context, DisplayUtils.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_enter_password;
    }

    @Override
    public final void initViews() {
        dialog.dismissListener = new EnterPasswordDismissListener(this);
        // 只允许字母、数字和部分符号，并过滤表情字符
        PasswordFilter passwordFilter = new PasswordFilter();
        // The pattern matches characters to reject: anything outside letters, digits and
        // -.,@$!%*#?&, plus surrogate pairs in two high-surrogate ranges and the U+2600 to U+27FF
        // block.
        passwordFilter.pattern = Pattern.compile("[^a-zA-Z0-9-.,@$!%*#?&]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");
        // setFilters replaces the field's whole filter array, so this becomes the field's only
        // filter.
        etPassword.setFilters(new InputFilter[]{passwordFilter});
    }

    @OnClick({R.id.tv_cancel, R.id.tv_done, R.id.iv_password_visibility})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_password_visibility:
                // Flips masking, then puts the cursor back at the end of the text and swaps the
                // icon to match.
                passwordHidden = !passwordHidden;
                etPassword.setTransformationMethod(passwordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().length());
                ivPasswordVisibility.setImageResource(passwordHidden ? R.drawable.icon_password_hidden : R.drawable.icon_password_visiable);
                break;
            case R.id.tv_cancel:
                // Dismisses first, then notifies, and only when a callback is set.
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.tv_done:
                // Whitespace-only input counts as empty and shows a prompt instead of submitting;
                // the length check below uses the untrimmed text.
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    DelayedTextPoster.postTextSafely(context.getString(R.string.please_enter_password));
                } else if (etPassword.getText().toString().length() > 50) {
                } else {
                    // Reached only for non-blank input of at most 50 characters; longer input does
                    // nothing here. The dialog stays open, and the untrimmed text is passed on.
                    callback.onPasswordEntered(etPassword.getText().toString());
                }
                break;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
    }

    @OnTextChanged(callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence charSequence) {
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence charSequence) {
        // This limit of 51 or more agrees with the over-50 check in Done: 50 characters clears the
        // warning, while 51 shows it with the red background.
        if (charSequence.toString().length() >= 51) {
            tvPasswordNotice.setVisibility(View.VISIBLE);
            llPassword.setBackgroundResource(R.drawable.shape_bg_edit_text_password_red);
        } else {
            tvPasswordNotice.setVisibility(View.GONE);
            llPassword.setBackgroundResource(R.drawable.bg_gray_eaeef3_select_4dip);
        }
    }

    /**
     * Callback for the two outcomes: onPasswordEntered receives the raw text, and onCancel follows
     * the dismiss done by the cancel button.
     */
    public interface PasswordListener {
        void onPasswordEntered(String password);

        void onCancel();
    }
}
