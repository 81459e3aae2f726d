/*
 * Runs one of two static d6_2 calls on a stored target: mode 0 calls b, and every other mode value
 * calls d6_2.c.
 */
package app.dispatch;

import com.inmobi.media.d6_2;

public final class ModeTargetRunnable implements Runnable {
    public final int mode;
    public final d6_2 target;

    public ModeTargetRunnable (d6_2 m, int i) {
        mode = i;
        target = m;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
            d6_2.b(target);
                break;
            default:
            d6_2.c(target);
        }
    }
}
