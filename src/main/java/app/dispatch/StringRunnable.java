/*
 * Passes a stored g6_2 target and one string to g6_2.c when mode is 0, and to g6_2.b for every
 * other mode.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class StringRunnable implements Runnable {

    public final int mode;

    public final g6_2 target;

    public final String text;

    public StringRunnable(g6_2 mm, String cb, int status){
        mode = status;
        target = mm;
        text = cb;

    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                String arg = text;
                g6_2.c(target, arg);
                break;
            default:
                String arg1= text;
                g6_2.b(target, arg1);
                break;
        }
    }
}
