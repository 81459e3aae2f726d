// Stand-in for XPopup's PopupDrawerLayout (com.lxj.xpopup), which is not served. Called members only,
// under the (obfuscated) field names the app reads.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupDrawerLayout extends FrameLayout {
    public ViewDragHelper a;
    public View c;
    public PopupPosition d;

    public PopupDrawerLayout(Context context) {
        super(context);
    }
}
