/*
 * Runnable that switches on kind. Kind 0 runs three steps on a PartShadowPopupView and then makes
 * its implementation view visible. Kind 1 stops a PopupDrawerLayout's drag and slides its child
 * out. Any other kind passes a ResultTask's stored result to its listeners or reports its failure.
 */
package app.callbacks3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.widget.PopupDrawerLayout;

import java.util.ArrayList;

import tasks.ResultListener;
import tasks.ResultTask;
import tasks.TaskResult;

/**
 * Runs one of several small tasks, selected by {@code kind}, against {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                int u = PartShadowPopupView.u;

                BasePopupView popup = (PartShadowPopupView) this.target;
                popup.h();
                popup.f();
                popup.d();
                popup.getPopupImplView().setVisibility(View.VISIBLE);

                return;
            }

            case 1: {
                PopupDrawerLayout drawer = (PopupDrawerLayout) this.target;
                // Any drag in progress is aborted before the new slide is started.
                drawer.a.abort();
                ViewDragHelper dragHelper = drawer.a;
                View child = drawer.c;
                // A left-docked drawer slides its child to minus its width, just past the left
                // edge; otherwise it moves to the drawer's width, just past the right edge.
                int finalLeft = drawer.d == PopupPosition.Left ? -child.getMeasuredWidth() : drawer.getMeasuredWidth();
                dragHelper.smoothSlideViewTo(child, finalLeft, 0);
                // Requests a redraw on the next animation frame so the drag helper's slide can
                // progress.
                ViewCompat.postInvalidateOnAnimation(drawer);
                return;
            }

            default: {
                // Nothing happens until the task holds a result.
                if (((ResultTask) this.target).result != null) {
                    TaskResult response = ((ResultTask) this.target).result;
                    Object value = response.value;
                    if (value == null) {
                        // no value, so report the exception
                        ResultTask.notifyFailure((ResultTask) this.target, response.exception);
                    } else {
                        ResultTask task = (ResultTask) this.target;
                        // Listeners are copied under the task's lock, so listeners added or
                        // removed during a callback do not disturb the iteration; the callbacks
                        // themselves also run while the lock is held.
                        synchronized (task) {
                            for (Object item : new ArrayList<>(task.listeners)) {
                                ResultListener listener = (ResultListener) item;
                                listener.onResult(value);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public final int kind;
    public final Object target;

    /**
     * Any kind other than 0 or 1 takes the ResultTask branch.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
