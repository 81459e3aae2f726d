// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo, not served), under the name the
// app uses: the options a popup is shown with.
package popup;

import android.view.View;

public class PopupConfig {
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public View anchorView;
    public boolean hasShadowBg = true;
    public int shadowBgColor;
    public boolean destroyOnDismiss;
}
