package core;

import android.os.Handler;

import ads.interstitial.InterstitialProvider;
import callback.AdCallbackHolder;

/**
 * The splash's wait for its preloaded interstitial: checked once a second from startMillis on,
 * it ends when the interstitial is ready or the timeout has passed, and then runs the holder's
 * callback once.
 */
public final class AdDelayedTask implements Runnable {
    public final AdCallbackHolder holder;
    public final long startMillis;
    public final int timeoutMillis;
    public final Handler handler;

    public AdDelayedTask(AdCallbackHolder holder, long startMillis, int timeoutMillis, Handler handler) {
        this.holder = holder;
        this.startMillis = startMillis;
        this.timeoutMillis = timeoutMillis < 0 ? AdTimeouts.defaultTimeout : timeoutMillis;
        this.handler = handler;
    }

    @Override
    public void run() {
        InterstitialProvider provider = InterstitialProvider.getInstance();
        boolean ready = provider.isReady(InterstitialProvider.getConfig().placement);
        if (!ready && System.currentTimeMillis() - startMillis < timeoutMillis) {
            handler.postDelayed(this, 1000L);
            return;
        }
        if (holder.callback != null) {
            holder.callback.run();
        }
    }
}
