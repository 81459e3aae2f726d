/*
 * Shows a fixed-width loading dialog that plays an SVGA animation while a timer counts a
 * percentage label up to 99%. show() clears finishing, starts the animation and subscribes a 50 ms
 * interval whose ticks run on the main thread. A dismiss() call closes the dialog at once only
 * when dismissWhenDone is already set. Otherwise it sets finishing, and the animation's onFinished
 * callback later disposes the timer and closes through the parent's dismiss. The timer and the
 * SVGA callback share progress, finishing and timerObserver.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics.AnalyticsTracker;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import app.helpers.DisplayUtils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import pdfreader.pdfeditor.pdf.viewer.R;

public class LoadingDialog extends CustomDialog {

    @BindView(R.id.svga)
    SVGAImageView svga;
    @BindView(R.id.tv_loading)
    TextView tvLoading;

    /**
     * Must be true for dismiss() to close at once; dismiss() clears it again after closing.
     */
    public boolean dismissWhenDone;
    /**
     * Set by dismiss() when it cannot close yet, so that the next animation end closes the dialog
     * instead.
     */
    public boolean finishing;

    public int progress = 0;

    /**
     * Handle to the running tick subscription; each close path disposes it so ticks stop updating
     * the label.
     */
    public LambdaObserver timerObserver;

    public LoadingDialog(Context context) {
        // Width is 155 dp converted to pixels; height wraps the content.
        super(context, DisplayUtils.dpToPx(155.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dismissWhenDone = false;
        finishing = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public final void initViews() {
        // Touches outside do not cancel the loading dialog.
        dialog.canceledOnTouchOutside = false;
        svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (finishing) {
                    if (timerObserver != null)
                        timerObserver.dispose();
                    // Calls the parent's dismiss directly, skipping this class's override with its
                    // analytics event and its dismissWhenDone check.
                    LoadingDialog.super.dismiss();
                } else {
                    // The pass ended first: the close request still to come goes through at once.
                    new LoadingFinishListener(LoadingDialog.this).onFinish();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // Back press goes to dismiss on the dialog field rather than to this class's dismiss()
        // override.
        dialog.backPressedListener = () -> dialog.dismiss();
    }

    @Override
    public final void onDialogReady() {
    }

    @Override
    public final void show() {
        super.show();
        // Cleared so that a close request left over from an earlier showing does not end this one
        // at its first animation finish.
        finishing = false;
        AnalyticsTracker.logEvent("pdf_loading_display");
        svga.startAnimation();
        // Ticks every 50 ms to advance the shown percentage up to 99
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Initial delay and period are both 50 ms; items are observed on the main thread, so the
        // TextView is updated there.
        timerObserver = (LambdaObserver) new ObservableInterval(Math.max(0L, 50L), Math.max(0L, 50L), unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // progress keeps counting past 99 but the label stops changing: the first tick
                    // at 50 ms shows 1%, and the 99th tick, at about 4950 ms, shows 99%.
                    progress++;
                    if (progress <= 99) {
                        tvLoading.setText(progress + "%");
                    }
                }, Functions.ON_ERROR_MISSING);
    }

    @Override
    public final void dismiss() {
        // The finish event is logged on every call, even when the dialog stays open.
        AnalyticsTracker.logEvent("pdf_loading_finish");
        finishing = true;
        // Only closes once dismissWhenDone has been set; otherwise the request is remembered
        if (dismissWhenDone) {
            // Resets state so the next show() starts from 0% and waits for a new close request.
            finishing = false;
            dismissWhenDone = false;
            progress = 0;
            if (timerObserver != null)
                timerObserver.dispose();
            super.dismiss();
        }
    }
}
