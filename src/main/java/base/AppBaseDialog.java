package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Bottom-sheet twin of CustomDialog: a full-width dialog at the bottom of the screen. The layout of
 * getLayoutId is inflated and bound in the constructor, then initView runs; onShown runs each time
 * the dialog has been shown.
 */
public abstract class AppBaseDialog {
    public final Context context;
    public final Dialog dialog;

    /**
     * height is the content height in pixels, or a ViewGroup.LayoutParams constant.
     */
    public AppBaseDialog(Context context, int height) {
        this(context, R.style.Dialog_BottomDialog_Trans80, height);
    }

    /**
     * themeResId is the dialog style (e.g. R.style.Dialog_BottomDialog_Trans70); a height of 0
     * wraps the content.
     */
    public AppBaseDialog(Context context, int themeResId, int height) {
        this.context = context;
        this.dialog = new Dialog(context, themeResId);
        View view = View.inflate(context, getLayoutId(), null);
        ButterKnife.bind(this, view);
        this.dialog.setContentView(view);
        Window window = this.dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                onShown();
            }
        });
        initView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void initView() {
    }

    public void onShown() {
    }

    /**
     * Shows nothing while the hosting activity is finishing.
     */
    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public final void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public final void dismissDialog() {
        dismiss();
    }

    /**
     * Called when the soft keyboard goes down while the dialog is up: an input sheet closes with it.
     */
    public void onKeyboardHidden() {
        dismiss();
    }
}
