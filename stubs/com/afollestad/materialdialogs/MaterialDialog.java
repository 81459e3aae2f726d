/*
 * Stand-in for com.afollestad.materialdialogs.MaterialDialog of material-dialogs 0.9.x (core
 * 0.9.6.0 is built on the pre-androidx support library, which is not served). A plain
 * android.app.Dialog with the real API names the app calls: a custom view above a row with the
 * positive button.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds everything in the constructor as one vertical layout: the custom view, taken off any
 * earlier parent and optionally wrapped in a ScrollView, fills the height above a right-aligned
 * positive button, which stays hidden until positiveText is set. Unlike the library, there is no
 * title, content text, theming, or negative and neutral buttons; the cancel flags and dismiss
 * listener go straight to the Dialog.
 */
public class MaterialDialog extends Dialog {

    protected final Builder builder;

    private final Button positiveButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.customView != null) {
            View content = builder.customView;
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            if (builder.wrapCustomViewInScroll) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content);
                content = scrollView;
            }
            root.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        positiveButton = new Button(builder.context);
        positiveButton.setText(builder.positiveText);
        positiveButton.setVisibility(builder.positiveText != null ? View.VISIBLE : View.GONE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MaterialDialog.this.builder.onPositiveCallback != null) {
                    MaterialDialog.this.builder.onPositiveCallback.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                }
                // Like the library's default autoDismiss, a positive click closes the dialog.
                dismiss();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        root.addView(positiveButton, buttonParams);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    /**
     * The button of the action; only POSITIVE exists here, the others give null.
     */
    public final TextView getActionButton(DialogAction which) {
        return which == DialogAction.POSITIVE ? positiveButton : null;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected CharSequence positiveText;
        protected SingleButtonCallback onPositiveCallback;
        protected DialogInterface.OnDismissListener dismissListener;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            this.positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
