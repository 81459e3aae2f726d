package tasks;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

import ads.DialogAd;
import ads.interstitial.InterstitialParams;
import ads.interstitial.InterstitialProvider;
import appopen.AppOpenManager;
import pdf.security.ShowCallback;

/**
 * The show that follows a loading dialog (kind 1): after the dialog's delay the dialog goes and
 * the ad is shown through the wrapping callback; if the activity is gone by then, the caller's
 * callback hears that no ad was shown.
 */
public final class DelayedAction implements Runnable {
    public final Object manager;
    public final DialogAd params;
    public final WeakReference<Activity> activityRef;
    public final Activity activity;
    public final ShowCallback callback;
    public final ShowCallback showCallback;
    public final int kind;

    public DelayedAction(Object manager, DialogAd params, WeakReference<Activity> activityRef, Activity activity,
                         ShowCallback callback, ShowCallback showCallback, int kind) {
        this.manager = manager;
        this.params = params;
        this.activityRef = activityRef;
        this.activity = activity;
        this.callback = callback;
        this.showCallback = showCallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = params.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Activity target = activityRef.get();
        if (target == null || target.isFinishing()) {
            if (showCallback != null) {
                showCallback.onAdFailedToShow(null);
                showCallback.onAdMuteChanged(false);
            }
            return;
        }
        if (manager instanceof InterstitialProvider) {
            ((InterstitialProvider) manager).showAd(target, (InterstitialParams) params, callback);
        } else {
            ((AppOpenManager) manager).showAd(target, params, callback);
        }
    }
}
