/*
 * Wraps Android's Dialog so its content view scales and fades in when shown, and shrinks and fades
 * out when dismissed. Each setContentView overload records the view in contentView, and show and
 * dismiss then animate that view. The two cancel flags are public fields read in onCreate, so they
 * must be set before the dialog is first created. Back presses and dismiss calls are passed to
 * optional listener interfaces after the default handling.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import dialoganim.DismissAnimationListener;
import pdfreader.pdfeditor.pdf.viewer.R;

public final class AnimatedDialog extends Dialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public OnBackPressedListener backPressedListener;
    public OnDismissListener dismissListener;
    public View contentView;
    /**
     * dismiss does nothing while this is true.
     */
    public boolean dismissing = false;

    // Lets the dismiss animation close the dialog once it has finished.
    public static void dismissWithoutAnimation(AnimatedDialog dialog) {
        // Goes through superDismiss to reach Dialog.dismiss, skipping the animated override below,
        // so the window actually closes.
        dialog.superDismiss();
    }

    @Override
    @RequiresApi(api = 17)
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            // The flags are applied only here, and only when a window exists, so later changes to
            // the fields do not reach a dialog that has already been created.
            setCancelable(this.cancelable);
            setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed cancels the dialog when it is cancelable; the listener runs
        // afterwards in either case.
        super.onBackPressed();
        OnBackPressedListener listener = this.backPressedListener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    @Override
    public final void show() {
        Context context = getContext();
        // Skips showing when there is no context or the host Activity is finishing, because adding
        // a window for a finishing Activity can fail with a bad token.
        if (context != null && (!(context instanceof Activity) || (context instanceof Activity && !((Activity) context).isFinishing()))) {
            super.show();
            View view = this.contentView;
            if (view != null) {
                // Scales from 60% to full size around the view's center (type 1 is relative to
                // self, pivot 0.5) while fading in over 200 ms; fill-after keeps the final opaque,
                // full-size state.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, 1, 0.5f, 1, 0.5f);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setInterpolator(new DecelerateInterpolator());
                animationSet.setDuration(200);
                animationSet.setFillAfter(true);
                view.startAnimation(animationSet);
            }
        }
    }

    @Override
    public final void dismiss() {
        boolean alreadyDismissing = this.dismissing;
        if (!alreadyDismissing) {
            // The exit mirrors the entrance, going from 100% down to 60% and from opaque to clear;
            // fill-after holds the shrunken, invisible frame so the view does not snap back.
            if (this.contentView != null) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, 1, 0.5f, 1, 0.5f);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setInterpolator(new DecelerateInterpolator());
                animationSet.setDuration(200);
                animationSet.setFillAfter(true);
                animationSet.setAnimationListener(new DismissAnimationListener(this));
                this.contentView.startAnimation(animationSet);
            }
            // The dismiss listener fires as soon as the exit animation starts, not after the
            // window is gone.
            OnDismissListener listener = this.dismissListener;
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    @Override
    public final void setContentView(@NonNull View view, ViewGroup.LayoutParams layoutParams) {
        this.contentView = view;
        super.setContentView(view, layoutParams);
    }

    @Override
    public final void setContentView(@NonNull View view) {
        this.contentView = view;
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int i) {
        // The view is inflated without a parent, so layout_ attributes on the layout's root are
        // ignored; it is kept so that show and dismiss can animate it.
        View inflate = LayoutInflater.from(getContext()).inflate(i, null);
        this.contentView = inflate;
        super.setContentView(inflate);
    }

    public AnimatedDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private void superDismiss() {
        // Private bridge that lets the static helper reach Dialog.dismiss, which the override
        // above hides.
        super.dismiss();
    }
}
