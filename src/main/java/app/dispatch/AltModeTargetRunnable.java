/*
 * Runs one of two static d6_2 calls on a stored target when executed: mode 0 calls e, and every
 * other mode value calls d.
 */
package app.dispatch;

import com.inmobi.media.d6_2;

public final class AltModeTargetRunnable implements Runnable {
    public final int mode;
    public final d6_2 target;

    public AltModeTargetRunnable (d6_2 m, int i) {
        mode = i;
        target = m;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
            d6_2.e(target);
                break;

            default:
            d6_2.d(target);
                break;

        }
    }
}
