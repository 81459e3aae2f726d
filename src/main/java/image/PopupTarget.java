/*
 * Holds a popup's anchor view, its display options and offsets.
 */
package image;

import android.graphics.Rect;
import android.view.View;

public final class PopupTarget {

    // 目标View
    public View targetView;

    public Boolean hasShadow;

    public Boolean hasArrow;

    public int maxWidth;

    public int offsetX, offsetY;

    // popup 是否在 目标View 上面，false: 下面
    public boolean isShowUp, isShowLeft;

    /**
     * Returns the target view's bounds in window coordinates, using measured size, so the view
     * must be measured first.
     */
    public final Rect getWindowRect() {
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + targetView.getMeasuredWidth(), location[1] + targetView.getMeasuredHeight());
    }
}
