/*
 * Long-click listener that calls b() on a PartShadowPopupView and returns false, leaving the long
 * click unconsumed so other long-click handling can still run.
 */
package app.callbacks3;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final  class PopupLongClickListener implements View.OnLongClickListener { public PopupLongClickListener(PartShadowPopupView popupView) { this.popupView = popupView; }

    @Override
    public final boolean onLongClick(final View view) {
        BasePopupView popup = this.popupView;
        {
            popup.b();
        }
        return false;
    }

    public final PartShadowPopupView popupView;
}
