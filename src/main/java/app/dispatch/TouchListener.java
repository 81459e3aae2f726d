/*
 * Delegates every touch event to t7.a and returns its result as the consumed flag.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.t7;

public final class TouchListener implements View.OnTouchListener{

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return t7.a(v,event);
    }
}
