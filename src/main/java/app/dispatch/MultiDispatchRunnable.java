/*
 * Defers a call that passes a stored target and an int argument to one of four static methods,
 * chosen by mode. The target is cast when run() executes.
 */
package app.dispatch;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.d6_2;
import com.inmobi.media.g6_2;

public final class MultiDispatchRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final int arg;

    /**
     * Parameter order is target, argument, mode; for example, new MultiDispatchRunnable(x, 5, 1)
     * later calls g6_2.a(x, 5).
     */
    public MultiDispatchRunnable(Object mm, int i, int status){
        mode = status;
        target = mm;
        arg = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                d6_2.a((d6_2)target, arg);
                break;
            case 1:
                g6_2.a((g6_2)target, arg);
                break;
            case 2:
                com.applovin.impl.adview.b_2.r((com.applovin.impl.adview.b_2)target, arg);
                break;
            // Every mode other than 0, 1 and 2 lands here and needs a MaxAdPlacer target.
            default:
                MaxAdPlacer.c((MaxAdPlacer)target, arg);
                break;
        }
    }
}
