/*
 * Defers one of six calls chosen by the opcode, with a target and three arguments that are cast
 * only when run() executes. The typed constructor always selects case 4. The generic constructor
 * takes any opcode, and every value other than 0 to 4 runs the default call. The generic
 * constructor stores its third and fourth arguments crosswise, into arg3 and arg2, and each case
 * reads the fields with that layout in mind.
 */
package app.runnable;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.b_2;
import com.applovin.impl.adview.l_2;
import com.applovin.impl.adview.s;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.r;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.e5;
import com.inmobi.media.e_2;
import com.inmobi.media.xd_2;
import com.inmobi.media.yd_2;

import java.util.Map;

/**
 * Runs one of several deferred calls, chosen by the opcode, on a target and three arguments.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int opcode;

    /**
     * Fixes opcode 4, and the fields follow the parameter order, which is the order case 4 reads
     * them.
     */
    public ViewRunnable(l_2 l2, b_2 b2, Activity activity, String link) {
        this.opcode = 4;
        this.target = l2;
        this.arg1 = b2;
        this.arg2 = activity;
        this.arg3 = link;
    }

    /**
     * The third parameter goes to arg3 and the fourth to arg2, so the cases read arg3 before arg2
     * to get the caller's order back. For example, case 0 passes arg1 as the Runnable, the third
     * argument as the initialization parameters and the fourth as the Activity.
     */
    public ViewRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int opcode) {
      this.opcode = opcode;
      this.target = arg1;
      this.arg1 = arg2;
      this.arg3 = arg3;
      this.arg2 = arg4;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 3:
                xd_2.b((e_2) this.target, (AdConfig) this.arg1, (yd_2) this.arg3, (e5) this.arg2);
                return;
            case 2:
                 m_2.y((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg1,
                  (AppLovinAdView) this.arg3, (AppLovinAdViewDisplayErrorCode) this.arg2);
                return;
            case 1:
                 // arg3 is passed without a cast, so this case accepts any object in that
                 // position.
                 r.a((r) this.target, (r.a_2) this.arg1, this.arg3, (Map) this.arg2);
                 return;
            case 0:
                 g_2.o((g_2) this.target, (Runnable) this.arg1,
                  (MaxAdapterInitializationParameters) this.arg3,
                  (Activity) this.arg2);
                 return;
            case 4:
                l_2.d((l_2) this.target, (b_2) this.arg1, (Activity) this.arg2,
                  (String) this.arg3);
                return;
            default:
                // The default call takes the fields in reverse: arg3 as the Context, then arg2,
                // then arg1 as the ViewGroup.
                s.a((s) this.target, (Context) this.arg3, (AppLovinFullscreenAdViewObserver) this.arg2,
                  (ViewGroup) this.arg1);
                return;

        }
    }
}
