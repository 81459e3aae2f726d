/*
 * Keeps the ImageViewerPopupView passed at construction for use as an XPermission callback.
 */
package image;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

/**
 * 图片权限请求回调
 */
public final class ImagePermissionCallback implements XPermission.a_2 {

    // 目标
    public final ImageViewerPopupView popupView;

    public ImagePermissionCallback(ImageViewerPopupView popupView) {
        this.popupView = popupView;
    }

}
