/*
 * Routes every touch event to one of two static handlers, chosen by the mode fixed at
 * construction.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.gb_2$h;

public final class ModeTouchListener implements View.OnTouchListener{

    public final int mode;

    public ModeTouchListener(int i){
        mode = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        
        switch (mode) {
            case 0:
                return gb_2$h.a(v, event);
            default:
                return com.applovin.impl.adview.d.b(v, event);
        }
    }
}
