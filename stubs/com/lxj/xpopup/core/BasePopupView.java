// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) names the app calls. show() puts the popup's layout (getImplLayoutId, then
// j() as its set-up) in a PopupWindow below the view XPopup.Builder.atView gave, or in a Dialog
// when there is none; dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupView extends FrameLayout {
    public View atView;
    private PopupWindow window;
    private Dialog dialogWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    public int getAnimationDuration() {
        return 0;
    }

    public BasePopupView show() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), this);
            j();
        }
        if (atView != null) {
            if (window == null) {
                window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            window.showAsDropDown(atView);
        } else {
            if (dialogWindow == null) {
                dialogWindow = new Dialog(getContext());
                dialogWindow.setContentView(this);
                if (dialogWindow.getWindow() != null) {
                    dialogWindow.getWindow().setGravity(Gravity.BOTTOM);
                }
            }
            dialogWindow.show();
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
        if (dialogWindow != null) {
            dialogWindow.dismiss();
        }
    }

    public void b() {
    }

    public void d() {
    }

    public void f() {
    }

    public void h() {
    }

    public void j() {
    }

    public void l() {
    }
}
