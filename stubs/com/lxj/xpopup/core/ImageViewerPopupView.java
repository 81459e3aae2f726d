// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup), which is not served. Called members
// only: the type image.ImagePermissionCallback keeps.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
