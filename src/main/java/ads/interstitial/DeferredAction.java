/*
 * Packs a call and its arguments into a Runnable so it can be posted to a scheduler and run later.
 * The int kind chosen at construction picks the branch that run takes, and first, second and flag
 * are cast to the types that branch expects. Kind 0 dismisses a dialog and forwards the flag to a
 * show callback. Kinds 1 to 3 hand the stored values to static SDK helpers.
 */
package ads.interstitial;

import com.applovin.impl.sdk.utils.m_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.e5;
import com.inmobi.media.g6_2;
import com.inmobi.media.h2;
import com.inmobi.media.t7;

import ads.AdEventListener;
import ads.DialogAd;

import pdf.security.ShowCallback;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run. The casts there throw ClassCastException if first or second do
     * not match the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredAction(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same fields as the other four-argument constructor; only the order of the parameters
     * differs.
     */
    public DeferredAction(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind to 1, storing the revenue listener as first and the ad as second.
     */
    public DeferredAction(boolean flag, MaxAdRevenueListener revenueListener, MaxAd ad) {
        kind = 1;
        this.flag = flag;
        first = revenueListener;
        second = ad;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((DialogAd) first).dialog.dismiss();
                // Case 0 is queued by showWithCallbacks after a dialog is shown. The dialog is
                // dismissed before the callback learns the flag, and a null callback just skips
                // notification.
                AdEventListener listener = (ShowCallback) second;
                if (listener != null) {
                    listener.onAdMuteChanged(flag);
                }
                return;
            }
            case 1: {
                m_2.j(flag, (MaxAdRevenueListener) first, (MaxAd) second);
                return;
            }
            case 2: {
                g6_2.b((g6_2) first, flag, (String) second);
                return;
            }
            case 3: {
                h2.c((String) first, flag, (e5) second);
                return;
            }
            default: {
                t7 target = (t7) second;
                ((t7.c) null).a((t7.c) first, target, flag);
                return;
            }
        }
    }
}
