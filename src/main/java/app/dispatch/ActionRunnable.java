/*
 * Defers one of nine fixed calls on a single stored object until run() executes, and the integer
 * mode passed at construction picks the call. The constructor stores the target untyped. run()
 * casts it to the type the chosen call expects, so a target whose runtime type does not match its
 * mode throws ClassCastException only when run() executes, not when the object is built.
 */
package app.dispatch;

import com.applovin.impl.adview.activity.b.a_2;
import com.applovin.impl.adview.activity.b.g_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.n6_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.s7;
import com.inmobi.media.w7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

import java.lang.ref.WeakReference;

public final class ActionRunnable implements Runnable {

    /**
     * Modes 0 through 8 each select one call; every other value, including negatives, reaches the
     * default branch and needs an InMobiUnifiedIdInterface target.
     */
    public final int mode;
    public final Object target;

    public ActionRunnable(Object mm, int status){
        mode = status;
        target = mm;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                n6_2.b((n6_2)target);
                break;
            case 1:
                o8_2.a((WeakReference)target);
                break;
            case 2:
                s7.a((s7)target);
                break;
            case 3:
                w7.a((w7)target);
                break;
            case 4:
                MaxNativeAdView.c((MaxNativeAdView)target);
                break;
            case 5:
                a_2.g((a_2)target);
                break;
            case 6:
                com.applovin.impl.adview.activity.b.b_2.o((com.applovin.impl.adview.activity.b.b_2)target);
                break;
            case 7:
                g_2.q((g_2)target);
                break;
            case 8:
                ((com.google.firebase.installations.a_2)target).b();
                break;
            default:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface)target);
        }
    }
}
