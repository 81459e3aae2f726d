/*
 * Handles the two buttons of the watch-video dialog on the picture-extraction screen. Declining
 * only closes the dialog. Accepting checks whether the shared rewarded-ad provider has an ad ready
 * for the key in its settings. If one is ready, it shows the ad with an
 * ExtractPicturesRewardListener, which decides later whether to save or share. If none is ready,
 * it posts a load-failure message and nothing is saved.
 */
package app.pdfread.listener;

import kotlin.jvm.internal.Intrinsics;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.CustomDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.WatchVideoDialog;

import ads.rewarded.RewardShowParams;
import ads.rewarded.PendingLoad;
import app.ads.AdRequestState;
import ads.rewarded.RewardedAdProvider;
import app.helpers.DelayedTextPoster;

public final class ExtractPicturesWatchVideoListener implements WatchVideoDialog.WatchVideoListener {
    public final ExtractPicturesActivity activity;

    public ExtractPicturesWatchVideoListener(ExtractPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotSave() {
        CustomDialog customDialog = this.activity.watchVideoDialog;
        // A null dialog field is not skipped: it throws Kotlin's uninitialized-property exception.
        if (customDialog != null) {
            customDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWatchVideoDialog");
            throw null;
        }
    }

    @Override
    public void onWatchVideo() {
        ExtractPicturesActivity activity = this.activity;
        RewardedAdProvider provider = RewardedAdProvider.INSTANCE;
        if (provider.isReady(((PendingLoad) provider.getSettings()).adKey)) {
            ExtractPicturesRewardListener callback = new ExtractPicturesRewardListener(activity);
            AdRequestState adKey = ((PendingLoad) provider.getSettings()).adKey;
            RewardShowParams params = new RewardShowParams();
            // The same key that passed the readiness check is used for the request. No dialog is
            // passed, and useDialog and reloadOnClose are off; the placement string labels this ad
            // slot.
            params.requestState = adKey;
            params.dialog = null;
            params.placement = "Reward_ExtractPicture";
            params.reloadOnClose = false;
            params.useDialog = false;
            provider.prepareAndShow(activity, params, callback);
        } else {
            DelayedTextPoster.postTextSafely(activity.getString(R.string.file_to_load_reward_ads));
        }
    }
}
