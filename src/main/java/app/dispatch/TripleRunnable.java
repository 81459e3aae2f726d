/*
 * Defers a two-argument call chosen by mode, storing both arguments untyped and casting them to
 * the chosen method's parameter types only when run() executes.
 */
package app.dispatch;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.view.WindowInsets;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.impl.adview.activity.b.a_2;
import com.inmobi.media.p3;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.UnityAdsSDK;

import receiver.StringReceiver;

public final class TripleRunnable implements Runnable {
    
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Unlike most dispatchers here, the mode comes first, followed by the two arguments in the
     * order they are passed on.
     */
    public TripleRunnable(int status, Object cb, Object url) {
        mode = status;
        first = cb;
        second = url;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                p3.a((WindowInsets)first, (Context)second);
                break;
            case 1:
                com.inmobi.media.s0_2.a((com.inmobi.media.s0_2)first, (ApplicationExitInfo)second);
                break;

            case 2:
                g_2.a_2.f((g_2.a_2)first, (g_2)second);
                break;
            case 3:
                StringReceiver.receive((StringReceiver)first, (String)second);
                break;
            case 4:
                // The first argument is cast to p_2 even though the static method belongs to a_2.
                a_2.f((com.applovin.impl.adview.p_2)first, (Runnable)second);
                break;
            case 5:
                a_2.e((a_2)first, (String)second);
                break;
            // Any mode outside 0 through 5 expects an IUnityAdsTokenListener first and a String
            // second.
            default:
                UnityAdsSDK.a((IUnityAdsTokenListener)first, (String) second);

        }
    }
}
