/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and a type number set once in the constructor, and each callback method casts the target to the
 * class that callback needs and hands its arguments to it. Only execute() reads the type; every
 * other method ignores it. The caller must pair each instance with a target that matches the
 * interface it is registered under, because a wrong pairing fails with ClassCastException only
 * when the callback fires.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.FragmentResultListener;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.sdk.j_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import a5.SaveImagesTask;

import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;

import app.callbacks2.m_2;

import g9.a_2;

import java.util.concurrent.ScheduledFuture;

import jc.d;

import mc.f_2;

import org.json.JSONArray;
import org.json.JSONException;

import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.FileManagerActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.AnimatedDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ScoreDialog;

import analytics.AnalyticsTracker;

import y8.s;

public final class CallbackHub implements FragmentResultListener, a_2.a_3, OnCompleteListener, Continuation,
        com.applovin.impl.privacy.a.c.b_2, yb.a_2.a_3, i_2.a_2, p_2.a_2, e8.b_2,
        InputConnectionCompat.OnCommitContentListener, AnimatedDialog.OnDismissListener,
        AnimatedDialog.OnBackPressedListener, j_2.a_2, OnItemClickListener {
    /**
     * Read only by execute() to pick its branch; the other callbacks behave the same whatever it
     * holds.
     */
    public final int type;
    /**
     * Its runtime class decides which callbacks can safely be invoked on this instance, since each
     * one casts it unchecked.
     */
    public final Object target;

    public CallbackHub(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(yb.b_2 provider) {
        nb.b_2 holder = (nb.b_2) target;
        // The provider is read when the callback fires, not when the hub is built, so the value
        // stored is whatever it yields at that moment.
        jb.b_2 value = (jb.b_2) provider.get();
        holder.a.set(value);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileManagerActivity activity = (FileManagerActivity) target;
        // Logged before branching, so folder clicks and file clicks record the same event.
        AnalyticsTracker.logEvent("pdf_document_click", "open_file");
        // The position indexes the activity's own adapter data, not the adapter argument, so both
        // must hold the same list; a position outside it fails here.
        FileManagerBean bean = (FileManagerBean) activity.fileAdapter.getData().get(position);
        if (bean.isFile()) {
            activity.openFile(bean, BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
        } else {
            String filePath = bean.getFilePath();
            // A failure while loading the folder is printed and posted as text, but the path item
            // below is still added, so navigation goes ahead either way.
            try {
                FileHelper.loadFolderBeans(filePath);
            } catch (Exception e) {
                e.printStackTrace();
                DelayedTextPoster.postTextSafely(e.getMessage());
            }
            activity.addPathItem(bean.getFolderName());
        }
    }

    @Override
    public Object execute() {
        // Type 1 returns the target's result; 0 or any other value runs the loop below and returns
        // null.
        switch (type) {
            case 1:
                return ((f9.c) target).c();
            default:
                {
                    // Schedules every context returned by the store.
                    m_2 initializer = (m_2) target;
                    // Each context is passed with the fixed value 1; an empty result makes no
                    // calls.
                    for (s context : initializer.b.D()) {
                        initializer.c.a(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) o);
    }

    @Override
    public void onBackPressed() {
        LoadingDialog dialog = (LoadingDialog) target;
        // Progress is reset even when no timer exists, so a back press always leaves the dialog at
        // 0.
        dialog.progress = 0;
        io.reactivex.disposables.Disposable disposable = dialog.timerObserver;
        // The timer may never have been started, so a null observer is skipped rather than
        // disposed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) target, view);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        // The content goes to the view's receive-content listener, as core's commit-content
        // listener does; true when the view took it.
        return androidx.core.view.ViewCompat.performReceiveContent((View) target,
                new androidx.core.view.ContentInfoCompat.Builder(new android.content.ClipData(inputContentInfo.getDescription(),
                        new android.content.ClipData.Item(inputContentInfo.getContentUri())), androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
                        .setLinkUri(inputContentInfo.getLinkUri()).setExtras(bundle).build()) == null;
    }

    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onDismiss() {
        PDFReadActivity activity = (PDFReadActivity) target;
        ScoreDialog dialog = activity.scoreDialog;
        if (dialog != null) {
            // The close event is logged only when the dialog exists and rating was not enabled;
            // clearing the field afterwards makes a second dismiss do nothing.
            if (!dialog.ratingEnabled) {
                AnalyticsTracker.logEvent("rating_popup_click", "close_without_rate");
            }
            activity.scoreDialog = null;
        }
    }

    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.c.a_2 flow) {
        com.applovin.impl.privacy.a.c.b((com.applovin.impl.privacy.a.c) target, flow);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ((Function2) target).invoke(requestKey, bundle);
    }

    @Override
    public void releaseOutputBuffer(i_2 buffer) {
        c_2.a((c_2) target, (k_2) buffer);
    }

    @Override
    public Object then(Task task) {
        ic.e_2 config = (ic.e_2) target;
        boolean activated;
        // A failed task returns false without touching the cache or listeners; a successful one
        // returns true even if the result is null or later steps throw.
        if (task.isSuccessful()) {
            d cache = config.d;
            // Only this assignment runs while holding the cache's monitor; the call on b that
            // follows runs outside it.
            synchronized (cache) {
                cache.c = Tasks.forResult(null);
            }
            cache.b.a();
            com.google.firebase.remoteconfig.internal.b_2 result = (com.google.firebase.remoteconfig.internal.b_2) task.getResult();
            // A null result skips the experiment and listener steps but still counts as activated.
            if (result != null) {
                JSONArray experiments = result.d;
                ab.b_2 experimentManager = config.b;
                if (experimentManager != null) {
                    try {
                        experimentManager.b(ic.e_2.e(experiments));
                    } catch (JSONException | AbtException e) {}
                }
                kc.b_2 handler = config.j;
                try {
                    // The state is computed once and shared by every listener; if this call
                    // throws, no listener is notified.
                    mc.c state = handler.a.a(result);
                    for (f_2 listener : handler.c) {
                        // Each listener gets its own task on the handler's executor, so listeners
                        // run as that executor schedules them, not inline here.
                        handler.b.execute(new SaveImagesTask(listener, state));
                    }
                } catch (FirebaseRemoteConfigException e) {}
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
