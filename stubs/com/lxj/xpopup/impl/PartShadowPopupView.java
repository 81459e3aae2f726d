// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup), which is not served. Called members only.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public static int u;

    public PartShadowPopupView(Context context) {
        super(context);
    }
}
