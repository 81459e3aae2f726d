/*
 * Runs one of two static m1 calls on a stored target: mode 0 calls c, and every other mode value
 * calls f.
 */
package app.dispatch;

import com.inmobi.media.m1;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final m1 target;

    public ModeRunnable (m1 m, int i) {
        mode = i;
        target = m;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                m1.c(target);
                break;
            default:
                m1.f(target);
        }
    }
}
