// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) names the app calls; plain: it shows nothing by itself.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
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

    public void dismiss() {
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
