/*
 * Captures a target, an int selector and two arguments in final fields, and run() makes the one
 * typed helper call that the selector picks. Cases 0 through 17 each have a branch, and all other
 * values fall to the default. Case 1 does its own work: it processes an Intent and then completes
 * a TaskCompletionSource whether processing returned or threw. A second constructor fixes the
 * selector at 2 and fills the slots that case 2 reads.
 */
package app.runnable;

import adload.AdLoader;

import admodel.AdRequestInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import callbacks.OnListLoaded;
import callbacks.TaskCallback;

import com.applovin.impl.privacy.a.c;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.t;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.d6_2;
import com.inmobi.media.g6_2;
import com.inmobi.media.gb_2;
import com.inmobi.media.ld_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.DownloadRequest;

import download.DownloadCallback;
import download.FileDownloader;

import intents.IntentProcessor;

import java.util.Map;

import org.json.JSONObject;

public final class BoundActionRunnable implements Runnable
{
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int opcode;

    /**
     * The caller must supply objects whose runtime types match the casts in the chosen case;
     * otherwise run() throws ClassCastException when it executes.
     */
    public BoundActionRunnable(Object target, int opcode, Object firstArgument, Object secondArgument) {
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
            case 17:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) target, (com.applovin.exoplayer2.d.g_2) firstArgument, (Exception) secondArgument);
                break;
            case 16:
                ld_2.b((InMobiUnifiedIdInterface) target, (JSONObject) firstArgument, (Error) secondArgument);
                break;
            case 15:
                g6_2.b((g6_2) target, (String) firstArgument, (String) secondArgument);
                break;
            case 14:
                d6_2.a((d6_2) target, (gb_2) firstArgument, (Context) secondArgument);
                break;
            case 13:
                AdLoader.ResponseHandler.handleFailure((AdLoader) target, (Throwable) firstArgument, (AdRequestInfo) secondArgument);
                break;
            case 12:
                // Target is the reward listener itself, so the helper receives the listener, the
                // ad and a Map. The Map is a raw type and its contents are not checked here.
                com.applovin.impl.sdk.utils.m_2.R((AppLovinAdRewardListener) target, (AppLovinAd) firstArgument, (Map) secondArgument);
                break;
            case 11:
                com.applovin.impl.sdk.utils.m_2.z((MaxAdReviewListener) target, (String) firstArgument, (MaxAd) secondArgument);
                break;
            case 10:
                com.applovin.impl.sdk.utils.l_2.e((n_2) target, (Bitmap) firstArgument, (ImageView) secondArgument);
                break;
            case 9:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (TaskCallback) firstArgument, (OnListLoaded) secondArgument);
                break;
            case 8:
                // The downloader is the target, and both the request and the callback are passed
                // through unchanged.
                FileDownloader.startDownload((FileDownloader) target, (DownloadRequest) firstArgument, (DownloadCallback) secondArgument);
                break;
            case 7:
                com.applovin.impl.sdk.b.b_2.e((com.applovin.impl.sdk.b.b_2) target, (com.applovin.impl.sdk.ad.e_2) firstArgument, (Runnable) secondArgument);
                break;
            case 6:
                WebView.a((WebView) target, (String) firstArgument, (ValueCallback) secondArgument);
                break;
            case 5:
                com.applovin.impl.sdk.a.b_2.g((com.applovin.impl.sdk.a.b_2) target, (String) firstArgument, (Runnable) secondArgument);
                break;
            case 4:
                t.b((t) target, (com.applovin.impl.sdk.ad.e_2) firstArgument, (Context) secondArgument);
                break;
            case 3:
                m_2.a((m_2) target, (AppLovinUserService.OnConsentDialogDismissListener) firstArgument, (Activity) secondArgument);
                break;
            case 2:
                // For selector 2 the Activity comes from secondArgument and is passed before the
                // callback from firstArgument. This matches the placement used by the dedicated
                // constructor below.
                c.e((c) target, (Activity) secondArgument, (c.b_2) firstArgument);
                break;
            case 1:
            {
                Intent intent = (Intent) firstArgument;
                TaskCompletionSource completionSource = (TaskCompletionSource) secondArgument;
                IntentProcessor processor = (IntentProcessor) target;
                // getClass() throws NullPointerException for a null processor, and it does so
                // outside the try, so in that case the completion source is never set.
                processor.getClass();
                // The finally block sets a null result even when processIntent throws, so the Task
                // completes while the exception still propagates out of run().
                try {
                    processor.processIntent(intent);
                } finally {
                    completionSource.setResult(null);
                }
                break;
            }
            case 0:
                com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) target, (MaxAdapterResponseParameters) firstArgument, (Activity) secondArgument);
                break;
            default:
                // Any selector outside 0 through 17 reaches this call, which expects an ad object
                // and a CustomTabsSession in the two argument slots.
                com.applovin.impl.adview.l_2.a((com.applovin.impl.adview.l_2) target, (com.applovin.impl.sdk.ad.e_2) firstArgument, (CustomTabsSession) secondArgument);
                break;
        }
    }

    /**
     * Constructor for selector 2 only. It stores the Activity in secondArgument and the callback
     * in firstArgument, the placement case 2 reads them from.
     */
    public BoundActionRunnable(c target, Activity activity, c.b_2 callback) {
        this.opcode = 2;
        this.target = target;
        this.secondArgument = activity;
        this.firstArgument = callback;
    }
}
