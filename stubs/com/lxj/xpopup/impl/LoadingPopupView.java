// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) field names the app reads.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public boolean t;
    public View s;

    public LoadingPopupView(Context context) {
        super(context);
    }
}
