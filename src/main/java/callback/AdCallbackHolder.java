package callback;

import app.ads.AdsManager;

/** What the splash ad wait (core.AdDelayedTask) needs: the ad manager and what to run at its end. */
public final class AdCallbackHolder {
    public AdsManager manager;
    public Runnable callback;
}
