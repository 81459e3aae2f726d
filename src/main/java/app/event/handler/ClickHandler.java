/*
 * Adapts one object to many callback interfaces from media, Firebase, WebView, HTTP, RxJava and UI
 * libraries. The constructor stores a target and a type, and each callback casts target to the
 * class it needs, then forwards to it or acts on it. Only onDismiss and then consult type; every
 * other method ignores it. A given instance therefore works only through the interfaces whose cast
 * its target satisfies, and a mismatch surfaces as ClassCastException when that callback fires.
 */
package app.event.handler;

import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import c6.g_2;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import fc.f0;

import ic.e_2;

import id.h1;
import id.n1;
import id.p0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kb.d;
import kb.q;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.json.JSONException;

import pdfreader.pdfeditor.pdf.viewer.model.event.EventFileOption;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.FileManagerActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.AnimatedDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.NormalDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ScoreDialog;

import td.f_2;

/**
 * Shared callback object for many listener interfaces; where one method serves several
 * callers, the type field selects the behaviour.
 */
public final class ClickHandler implements com.applovin.exoplayer2.e.a_2.d, g_2, OnSuccessListener, g9.a_2.a_3, OnCompleteListener, SuccessContinuation, d, s.a_2, i_2.a_2, WebViewCompat.WebMessageListener, EventListener.Factory, AnimatedDialog.OnDismissListener, m_2.b_2.a_2, p_2.a_2, io.reactivex.ObservableOnSubscribe, AnimatedDialog.OnBackPressedListener, NormalDialog.ConfirmListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    /**
     * Read only by onDismiss and then; every other callback behaves the same whatever its value.
     */
    public final int type;
    /**
     * Receiver of every callback; its runtime class must match the cast in whichever method is
     * called, because nothing checks it at construction.
     */
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // Posting on the default EventBus lets every subscriber for EventFileOption carry out the
        // deletion; the dialog only supplies the list position it was opened for.
        MoreOptionDialog moreOptionDialog = (MoreOptionDialog) this.target;
        EventFileOption eventFileOption = new EventFileOption();
        eventFileOption.setOptionType(EventFileOption.FILE_OPTION.DELETE);
        eventFileOption.setClickPosition(moreOptionDialog.clickPosition);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventFileOption);
    }

    /**
     * Type 14: a pull-down on a home list reloads that list; the loaders end the refresh.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        ((HomeBaseFragment) this.target).loadFiles();
    }

    @Override
    public Object b(q container) {
        return RemoteConfigRegistrar.a((kb.p_2) this.target, container);
    }

    @Override
    public EventListener create(Call call) {
        // okhttp's listener-as-factory lambda: every call gets the one listener.
        return (EventListener) this.target;
    }

    @Override
    public s createProgressiveMediaExtractor() {
        return u.a_2.b((l_2) this.target);
    }

    /**
     * Emits at most one list and never calls onComplete itself; if imageBeans is null after
     * extraction, the subscriber gets no item at all.
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        int initialPageIndex = ExtractPicturesActivity.INITIAL_PAGE_INDEX;
        ExtractPicturesActivity extractPicturesActivity = (ExtractPicturesActivity) this.target;
        Intrinsics.checkNotNullParameter(extractPicturesActivity, "this$0");
        FileInfo fileInfo = extractPicturesActivity.mFileInfo;
        // Kotlin lateinit check: an unset mFileInfo throws UninitializedPropertyAccessException
        // before any file is opened.
        if (fileInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFileInfo");
            throw null;
        }
        File file = new File(fileInfo.getFilePath());
        ArrayList arrayList;
        com.itextpdf.text.pdf.g_2 document = null;
        try {
            document = new com.itextpdf.text.pdf.g_2(file.getAbsolutePath());
            int pageCount = document.i.e();
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            // lastIndexOf keeps inner dots, so report.v2.pdf gives the base name report.v2, which
            // is what ImageExtractor receives.
            int dotIndex = name2.lastIndexOf(".");
            String baseName = name.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            ExtractPicturesActivity.ImageExtractor imageExtractor = extractPicturesActivity.new ImageExtractor(baseName);
            // Pages are numbered from 1 to pageCount inclusive; a pageCount below 1 skips the loop
            // and imageBeans is emitted as it already stands.
            if (1 <= pageCount) {
                int page = 1;
                while (true) {
                    // Both values are reset before the processor runs on each page, so
                    // imageCounter restarts at 0 for every page.
                    extractPicturesActivity.currentPage = page;
                    imageExtractor.imageCounter = 0;
                    p0_2 resources = document.g(page).m(h1.r5);
                    f_2 processor = new f_2(imageExtractor);
                    n1 contents = document.g(page).k(h1.h0);
                    // A page with no h1.h0 entry is still processed, as an empty byte array,
                    // together with its m(h1.r5) entry, rather than being skipped.
                    processor.f(contents == null ? new byte[0] : td.a_2.a(contents), resources);
                    if (page == pageCount) {
                        break;
                    }
                    page++;
                }
            }
            // The emitted list is the activity's own field, not a copy, so later changes to
            // imageBeans are visible to the subscriber.
            arrayList = extractPicturesActivity.imageBeans;
        } catch (IOException e) {
            e.printStackTrace();
            arrayList = new ArrayList();
        } finally {
            // Runs on success and on IOException alike; document stays null when opening the file
            // failed, which is why it is checked.
            if (document != null) {
                document.close();
            }
        }
        if (arrayList != null) {
            emitter.onNext(arrayList);
        }
    }

    @Override
    public Object execute() {
        return ((f9.d) this.target).cleanUp();
    }

    @Override
    public void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) obj);
    }

    /**
     * Finishes PDFReadActivity whatever editMode holds.
     */
    @Override
    public void onBackPressed() {
        boolean editMode = PDFReadActivity.editMode;
        ((PDFReadActivity) this.target).finish();
    }

    /**
     * Ignores whether the task succeeded; f0.a receives the stored Intent in every case.
     */
    @Override
    public void onComplete(Task task) {
        f0.a((Intent) this.target);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.target, display);
    }

    @Override
    public void onDismiss() {
        switch (type) {
            // Type 12: progress goes back to 0 and any running timer is disposed, so no timer
            // outlives the dismissed loading dialog.
            case 12:
                LoadingDialog loadingDialog = ((BaseActivity) this.target).loadingDialog;
                loadingDialog.progress = 0;
                io.reactivex.disposables.Disposable timerObserver = loadingDialog.timerObserver;
                if (timerObserver != null) {
                    timerObserver.dispose();
                    return;
                }
                return;
            default:
                // Any other type: closing the score dialog while ratingEnabled is false is logged
                // as a close without rating, and the reference is cleared so a second dismissal
                // does nothing.
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.target;
                ScoreDialog scoreDialog = fileManagerActivity.scoreDialog;
                if (scoreDialog != null) {
                    if (!scoreDialog.ratingEnabled) {
                        analytics.AnalyticsTracker.logEvent("rating_popup_click", "close_without_rate");
                    }
                    fileManagerActivity.scoreDialog = null;
                    return;
                }
                return;
        }
    }

    /**
     * Every message is forwarded, including messages from sub-frames; isMainFrame is passed
     * through rather than used as a filter.
     */
    @Override
    public void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
    }

    @Override
    public void onSuccess(Object obj) {
        ci.a_2.b((ci.a_2) this.target, (AppSetIdInfo) obj);
    }

    /**
     * Narrows the buffer to k_2 before handing it back to the target; a buffer of any other class
     * throws ClassCastException.
     */
    @Override
    public void releaseOutputBuffer(i_2 buffer) {
        k_2 outputBuffer = (k_2) buffer;
        ((d_2) this.target).releaseOutputBuffer(outputBuffer);
    }

    @Override
    public Task then(Object obj) {
        int currentType = this.type;
        Object currentTarget = this.target;
        switch (currentType) {
            // Type 5: whenAllComplete succeeds even when one of the two tasks fails, so d9.a_2
            // receives both tasks whatever their outcome and runs on the executor remoteConfig.c.
            case 5:
                Void ignored = (Void) obj;
                e_2 remoteConfig = (e_2) currentTarget;
                Task firstTask = remoteConfig.d.b();
                Task secondTask = remoteConfig.e.b();
                return Tasks.whenAllComplete((Task<?>[]) new Task[]{firstTask, secondTask}).continueWithTask(remoteConfig.c, new d9.a_2(remoteConfig, firstTask, secondTask));
            // Any other type ignores obj and returns an already completed task that carries the
            // target.
            default:
                return Tasks.forResult((ConfigFetchHandler.a_2) currentTarget);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).an(timeUs);
    }
}
