// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) names the app calls. show() puts the popup's layout (getImplLayoutId, then
// j() as its set-up) in a PopupWindow below the view XPopup.Builder.atView gave, or, as XPopup
// does, over the activity's content at the bottom (getPopupHeight high, 0 = wrap content), then
// runs l() as the on-show hook; dismiss() (b()) takes it away and runs k() as the on-dismiss hook.
package com.lxj.xpopup.core;

import android.app.Activity;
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
    private boolean showing;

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

    public int getPopupHeight() {
        return 0;
    }

    public boolean isShow() {
        return showing;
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
        } else if (getContext() instanceof Activity) {
            if (getParent() == null) {
                int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
                ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
                content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
            }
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
        if (!showing) {
            showing = true;
            l();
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
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (showing) {
            showing = false;
            k();
        }
    }

    public void b() {
        dismiss();
    }

    public void k() {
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
