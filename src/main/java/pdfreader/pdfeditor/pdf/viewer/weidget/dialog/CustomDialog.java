/*
 * Base for dialogs built on an AnimatedDialog. The constructor inflates getLayoutId(), binds the
 * result with ButterKnife, calls initViews, installs the view at the given width and height, and
 * then calls onDialogReady.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

public abstract class CustomDialog {
    public final Context context;
    public final AnimatedDialog dialog;

    public CustomDialog(Context context, int i, int i2) {
        this.context = context;
        this.dialog = new AnimatedDialog(context);
        View inflate = View.inflate(context, getLayoutId(), null);
        ButterKnife.bind(this, inflate);
        // initViews runs inside this constructor, before a subclass's own field initializers have
        // run, so it must not depend on them.
        initViews();
        this.dialog.setContentView(inflate, new ViewGroup.LayoutParams(i, i2));
        onDialogReady();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    public void dismiss() {
        this.dialog.dismiss();
    }

    public void show() {
        this.dialog.show();
    }

    public final void showDialog() {
        show();
    }

    public final void dismissDialog() {
        dismiss();
    }

    public void onDialogReady() {
    }
}
