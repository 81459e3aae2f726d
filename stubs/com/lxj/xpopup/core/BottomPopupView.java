// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) names the app uses: s the drag container, a the popup options, n() show.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.widget.SmartDragLayout;

import popup.PopupConfig;

public class BottomPopupView extends BasePopupView {
    public SmartDragLayout s;
    public PopupConfig a;

    public BottomPopupView(Context context) {
        super(context);
    }

    public void n() {
        show();
    }
}
