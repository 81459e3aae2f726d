/*
 * Wraps a d4 target and a boolean so that d4.a runs later with that flag and a null second
 * argument.
 */
package app.dispatch;

import com.inmobi.media.d4;

public final class DeferredRunnable implements Runnable {

    public final d4 target;
    public final boolean flag;

    public DeferredRunnable(d4 mm, boolean i){
        target = mm;
        flag = i;
    }

    @Override
    public final void run() {
        d4.a(target, null, flag);
    }
}
