/*
 * Packs a target, an integer selector and up to two arguments into one Runnable, so that a call
 * can be built now and handed to an executor or handler to run later. run() switches on the
 * selector, casts the stored objects to the types the chosen helper expects and makes one call.
 * Cases 0 through 11 each have a branch, and any other value goes to the default branch. All four
 * fields are final and set only by the constructor.
 */
package app.runnable;

import adload.AdLoader;

import admodel.AdRequestInfo;

import adresponse.AdResponseBody;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsSession;

import callbacks.OnListLoaded;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.t;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.media.g6_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.w8_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.util.List;

import listing.ListLoader;

import threading.DelegatingScheduler;
import threading.ScheduledResultFuture;
import threading.SinkTask;

public final class ActionRouterRunnable implements Runnable
{
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * Chooses the call made by run(). Values 0 through 11 match a case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int opcode;

    /**
     * Parameter order is target, selector, first, second, which differs from the field order. A
     * mismatch between the selector and the runtime types of the objects only shows at run(), as a
     * ClassCastException from the casts.
     */
    public ActionRouterRunnable(Object target, int opcode, Object firstArgument, Object secondArgument)
    {
        this.opcode = opcode;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run()
    {
        switch (opcode)
        {
            case 11:
                o8_2.a((o8_2) this.target, (w8_2) this.firstArgument, (ViewGroup) this.secondArgument);
                return;
            case 10:
                g6_2.a((g6_2) this.target, (String) this.firstArgument, (String) this.secondArgument);
                return;
            case 9:
                AdLoader.ResponseHandler.handleResponse((AdLoader) this.target, (AdRequestInfo) this.firstArgument, (AdResponseBody) this.secondArgument);
                return;
            case 8:
                t.a((t) this.target, (com.applovin.impl.sdk.ad.e_2) this.firstArgument, (Context) this.secondArgument);
                return;
            case 7:
                // For this selector the helper takes the ad before the listener, so the ad must be
                // stored as secondArgument and the listener as firstArgument.
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.target, (AppLovinAd) this.secondArgument, (AppLovinAdLoadListener) this.firstArgument);
                return;
            case 6:
            {
                DelegatingScheduler scheduler = (DelegatingScheduler) this.target;
                // getClass() acts only as a null check: a null scheduler throws
                // NullPointerException here, before the sink or task is built.
                scheduler.getClass();
                // The sink is cast to SinkImpl, so any other ResultSink implementation fails here
                // with a ClassCastException.
                ScheduledResultFuture.ResultSink sink = (ScheduledResultFuture.SinkImpl) (ScheduledResultFuture.ResultSink) this.secondArgument;
                Runnable runnable = (Runnable) this.firstArgument;
                // The runnable and sink are wrapped together with a mode value of 0 and passed to
                // the scheduler's executor field, which decides when and on which thread the work
                // runs.
                SinkTask task = new SinkTask(runnable, sink, 0);
                scheduler.executor.execute(task);
                return;
            }
            case 5:
                // For this selector the target slot holds a String rather than the object being
                // called on, and it is passed first, ahead of the loader and the callback.
                ListLoader.load((String) this.target, (ListLoader) this.firstArgument, (OnListLoaded) this.secondArgument);
                return;
            case 4:
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.firstArgument, (String) this.secondArgument);
                return;
            case 3:
                com.applovin.impl.mediation.d.b_2.c((com.applovin.impl.mediation.d.b_2) this.target, (com.applovin.impl.mediation.b.h_2) this.firstArgument, (com.applovin.impl.mediation.b.g_2.a_2) this.secondArgument);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.p((com.applovin.impl.mediation.g_2) this.target, (com.applovin.impl.mediation.b.a_2) this.firstArgument, (Runnable) this.secondArgument);
                return;
            case 1:
                com.applovin.impl.mediation.g_2.a((com.applovin.impl.mediation.g_2) this.target, (MaxAdapterResponseParameters) this.firstArgument, (Activity) this.secondArgument);
                return;
            case 0:
                com.applovin.impl.mediation.g_2.v((com.applovin.impl.mediation.g_2) this.target, (com.applovin.impl.mediation.b.a_2) this.firstArgument, (Activity) this.secondArgument);
                return;
            default:
                // Reached for any selector outside 0 through 11, so the first and second arguments
                // must then be a List and a CustomTabsSession.
                com.applovin.impl.adview.l_2.c((com.applovin.impl.adview.l_2) this.target, (List) this.firstArgument, (CustomTabsSession) this.secondArgument);
                return;
        }
    }
}
