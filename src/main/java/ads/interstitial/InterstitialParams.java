/*
 * Carries show parameters for one interstitial. The short constructor sets no dialog, a 1000 ms
 * delay and kind 0, so showWithCallbacks sends it straight to showAd.
 */
package ads.interstitial;

import android.app.Dialog;

import ads.DialogAd;

import app.ads.AdRequestState;

public final class InterstitialParams extends DialogAd {
    public InterstitialParams(AdRequestState adRequestState, String unitId, Dialog dialog, long delay, int kind, boolean persistent) {
        super(adRequestState, unitId, dialog, delay, kind, persistent);
    }

    public InterstitialParams(AdRequestState adRequestState, String unitId, boolean persistent) {
        super(adRequestState, unitId, null, 1000L, 0, persistent);
    }
}
