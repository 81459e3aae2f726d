// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) names the app calls. show() puts the popup's layout (getImplLayoutId, then
// j() as its set-up) in a PopupWindow below the view XPopup.Builder.atView gave, dismiss() closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupView extends FrameLayout {
    public View atView;
    private PopupWindow window;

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
        if (window == null) {
            if (getChildCount() == 0 && getImplLayoutId() != 0) {
                inflate(getContext(), getImplLayoutId(), this);
                j();
            }
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        if (atView != null) {
            window.showAsDropDown(atView);
        } else {
            window.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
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
