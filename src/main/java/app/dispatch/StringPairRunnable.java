/*
 * Passes a stored g6_2 target and two strings to g6_2.d when mode is 0, and to g6_2.c otherwise.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class StringPairRunnable implements Runnable {

    public final int mode;
    public final g6_2 target;
    public final String first;
    public final String second;

    /**
     * The strings keep their order: the third constructor argument becomes first and the fourth
     * becomes second, and both calls receive them in that order.
     */
    public StringPairRunnable(g6_2 mm, String cb, String url, int status){
        mode = status;
        target = mm;
        first = cb;
        second = url;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                String action = first;
                String adParam = second;
                g6_2.d(target, action, adParam);
                break;
            default:
                String action1 = first;
                String adParam1 = second;
                g6_2.c(target, action1, adParam1);
                break;
        }
    }
}
