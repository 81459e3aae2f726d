/*
 * Runs one of three static no-argument methods when executed: mode 0 calls fb_2.e, mode 1 calls
 * o3_2.A, and any other mode calls oe.b.
 */
package app.dispatch;

import com.inmobi.media.fb_2;
import com.inmobi.media.o3_2;
import com.inmobi.media.oe;

public final class ScheduledRunnable implements Runnable{

    public final int mode;

    public ScheduledRunnable(int status){
        mode = status;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fb_2.e();
                break;
            case 1:
                o3_2.A();
                break;
            default:
                oe.b();

        }
    }
}
