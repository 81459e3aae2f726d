// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup), which is not served. Called members only:
// a popup shown as BasePopupView shows it.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
