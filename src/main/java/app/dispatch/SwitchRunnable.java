/*
 * Passes a stored target and a byte argument to one of two static methods when run: mode 0 goes to
 * cd_2.a, and any other mode goes to l0$c.a.
 */
package app.dispatch;

import com.inmobi.media.cd_2;
import com.inmobi.media.l0$c;

public final class SwitchRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final byte arg;

    /**
     * Parameter order is target, mode, byte.
     */
    public SwitchRunnable(Object mm, int status,  byte i){
        mode = status;
        target = mm;
        arg = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                cd_2.a((cd_2)target, arg);
                break;
            // The target is cast to l0, while the method is called on l0$c.
            default:
                l0$c.a((com.inmobi.media.l0)target, arg);
                break;
        }
    }
}
