/*
 * Holds a target and one argument in final fields, and run() picks the call by selector: cases 0
 * through 28, with everything else going to the default. Most cases forward to static helpers, but
 * several have their own logic. Case 9 completes a ScheduledResultFuture from a Callable. Case 8
 * applies a thread priority and an optional StrictMode policy before running a wrapped Runnable.
 * Case 6 shows a non-blank message as a Toast. Case 4 loops, handing sublists of a file scan to a
 * thread manager until a shared stop flag is set.
 */
package app.runnable;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;

import callbacks.TaskCallback;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.mediation.b.c;
import com.applovin.impl.mediation.c_2;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.ae_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2.k;
import com.inmobi.media.gb_2;
import com.draleren.light.libfilesel.bean.FileScanInfo;
import com.draleren.light.libfilesel.thread.FileThreadManager;
import com.draleren.light.libfilesel.thread.a_2$a;
import com.draleren.light.libfilesel.ui.FileSelFragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;

import events.EventMessage;
import events.EventSubscriber;

import filescan.FileScanTask;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import sdkinit.InitCallback;

import threading.ScheduledResultFuture;
import threading.ThreadConfig;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable
{
    public final Object target;
    public final Object argument;
    public final int opcode;

    /**
     * Selector comes first here, then target and argument. The argument must have the runtime type
     * that the chosen case casts it to, or run() throws ClassCastException.
     */
    public MultiTaskRunnable(int opcode, Object target, Object argument)
    {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        // These locals only shorten the casts below. The fields are final, so they cannot change
        // while run() executes.
        final Object target = this.target;
        final Object argument = this.argument;

        switch (opcode)
        {
            case 28:
                com.applovin.impl.sdk.utils.m_2.D((AppLovinAdDisplayListener) target, (AppLovinAd) argument);
                break;
            case 27:
                // Unlike its neighbours, this helper takes the argument, a Uri, first and the
                // target, an ImageView, second.
                com.applovin.impl.sdk.utils.l_2.b((Uri) argument, (ImageView) target);
                break;
            case 26:
                com.inmobi.ads.controllers.e_2.p((com.inmobi.ads.controllers.e_2) target, (InMobiAdRequestStatus) argument);
                break;
            case 25:
                com.inmobi.ads.controllers.d.D((com.inmobi.ads.controllers.d) target, (AdMetaInfo) argument);
                break;
            case 24:
                com.inmobi.ads.controllers.b_2.b((com.inmobi.ads.controllers.b_2) target, (AdMetaInfo) argument);
                break;
            case 23:
                k.a((com.inmobi.ads.controllers.a_2) target, (WeakReference) argument);
                break;
            case 22:
                com.inmobi.ads.controllers.a_2.b((com.inmobi.ads.controllers.a_2) target, (gb_2) argument);
                break;
            case 21:
                // Here the Context is the target and the controller is the argument, the reverse
                // of cases 22 and 23, where the controller is the target.
                com.inmobi.ads.controllers.a_2.a((Context) target, (com.inmobi.ads.controllers.a_2) argument);
                break;
            case 20:
                com.applovin.exoplayer2.b.g_2.a_2.c((com.applovin.exoplayer2.b.g_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) argument);
                break;
            case 19:
                InMobiBanner.a((InMobiBanner) target, (TaskCallback) argument);
                break;
            case 18:
                VungleInitializer.b((InitCallback) target, (VungleError) argument);
                break;
            case 17:
                n_2.a_2.c((n_2.a_2) target, (com.applovin.exoplayer2.c.e_2) argument);
                break;
            case 16:
                com.applovin.impl.sdk.a.b_2.d((com.applovin.impl.sdk.a.b_2) target, (String) argument);
                break;
            case 15:
                ((Consumer<Location>) target).accept((Location) argument);
                break;
            case 14:
                com.applovin.impl.sdk.o_2.b((com.applovin.impl.sdk.o_2) target, (AppLovinBidTokenCollectionListener) argument);
                break;
            case 13:
                m_2.d((m_2) target, (String) argument);
                break;
            case 12:
                ae_2.c((ae_2) target, (WebView) argument);
                break;
            case 11:
                aa_2.a((aa_2) target, (String) argument);
                break;
            case 10:
                com.applovin.impl.privacy.a.c.f((com.applovin.impl.privacy.a.c) target, (Activity) argument);
                break;
            case 9:
            {
                // Completes the future with the callable's result or its failure
                Callable callable = (Callable) target;
                // Both outcome paths cast the sink to SinkImpl to reach its owning future, so only
                // that implementation can be completed here.
                ScheduledResultFuture.ResultSink sink = (ScheduledResultFuture.ResultSink) argument;
                try {
                    // Any Exception from call(), checked or runtime, becomes the future's failure.
                    // An Error is not caught, so it propagates out of run() and leaves the future
                    // uncompleted.
                    Object result = callable.call();
                    ((ScheduledResultFuture.SinkImpl) sink).this$0.set(result);
                } catch (Exception e) {
                    ((ScheduledResultFuture.SinkImpl) sink).this$0.setException(e);
                }
                break;
            }
            case 8:
            {
                ThreadConfig threadConfig = (ThreadConfig) target;
                // Priority and policy are set on whichever thread executes run(), before the
                // wrapped task, so the task runs under them. They are not restored afterwards and
                // stay on that thread.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy as it was.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                break;
            }
            // Target is a map entry whose key is the subscriber that receives the message. The
            // entry's value is not used.
            case 7:
                ((EventSubscriber) ((Map.Entry<?, ?>) target).getKey()).handle((EventMessage) argument);
                break;
            case 6:
            {
                FileSelFragment fileSelFragment = (FileSelFragment) argument;
                // The fragment is checked before the message, so a null fragment throws
                // NullPointerException even when the message is null.
                Intrinsics.checkNotNullParameter(fileSelFragment, "this$0");
                String result = (String) target;
                // A null message ends run() with no Toast. A blank one, such as "   ", passes this
                // check but is skipped by the isBlank test below.
                if (result == null) return;
                if (!kotlin.text.StringsKt.isBlank(result)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fileSelFragment.getContext(), result, 0).show();
                }
                break;
            }
            case 5:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                break;
            case 4:
            {
                com.draleren.light.libfilesel.thread.a_2 scanner = (com.draleren.light.libfilesel.thread.a_2) target;
                Intrinsics.checkNotNullParameter(scanner, "this$0");
                List finalList = (List) argument;
                Intrinsics.checkNotNullParameter(finalList, "$finalList");
                // Hands out the pending file lists to the thread manager until scanning is stopped
                while (true) {
                    FileScanInfo.Companion.getClass();
                    // The stop flag is a shared static AtomicBoolean and is the only way out of
                    // this loop, so run() does not return until some thread sets it.
                    if (FileScanInfo.mStopTAG.get()) {
                        return;
                    }
                    AtomicInteger runningCount = scanner.a;
                    // A sublist is dispatched only while the running count is below scanner.f and
                    // the ready flag is set. Otherwise the loop spins and re-checks.
                    if (runningCount.get() < scanner.f) {
                        AtomicBoolean ready = scanner.c;
                        if (!ready.get()) {
                            continue;
                        }
                        // Clearing ready and incrementing the count happen before the end-of-list
                        // check. With 3 sublists, for example, once indices 0, 1 and 2 are
                        // dispatched nextIndex is 3, so the next pass that finds ready set clears
                        // it, raises the count and continues without dispatching.
                        ready.set(false);
                        runningCount.incrementAndGet();
                        AtomicInteger nextIndex = scanner.d;
                        if (nextIndex.get() == finalList.size()) {
                            continue;
                        }
                        FileThreadManager.Companion.getClass();
                        FileThreadManager threadManager = FileThreadManager.b_2.a;
                        // The index is read before getAndIncrement, so it names the sublist being
                        // dispatched (2 for the third sublist). It is passed to the thread manager
                        // together with the task.
                        int index = nextIndex.get();
                        Object child = finalList.get(nextIndex.getAndIncrement());
                        Intrinsics.checkNotNull(child);
                        List childList = (List) child;
                        a_2$a callback = new a_2$a(scanner, finalList);
                        // Only a non-null check on scanner.g, with "path" as the name in the
                        // failure message. The value itself is not used further here.
                        Intrinsics.checkNotNullParameter(scanner.g, "path");
                        FileScanTask fileScanTask = new FileScanTask();
                        fileScanTask.files = childList;
                        fileScanTask.callback = callback;
                        callback.b();
                        threadManager.getAutoCacheExecutors(index, fileScanTask);
                    }
                }
            }
            // Passing false to jobFinished tells the job scheduler that the job is done and does
            // not need rescheduling.
            case 3:
            {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            }
            case 2:
                ((DispatchQueue) target).dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) argument);
                break;
            case 1:
                com.applovin.impl.mediation.g_2.u((com.applovin.impl.mediation.g_2) target, (Activity) argument);
                break;
            case 0:
                c_2.a((c_2) target, (c) argument);
                break;
            // Selectors outside 0 through 28, negatives included, reach this video playback
            // callback, so the target must be that listener.
            default:
                com.applovin.impl.sdk.utils.m_2.K((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                break;
        }
    }
}
