/*
 * Handles the reading screen's watch-video dialog. Declining leaves edit mode and closes the
 * dialog. Accepting while an ad is ready and edit mode is on shows a rewarded ad, and its
 * PDFReadRewardListener saves after the reward. If an ad is ready but edit mode is off, nothing
 * happens.
 */
package app.pdfread.listener;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.WatchVideoDialog;

import ads.rewarded.RewardShowParams;
import ads.rewarded.PendingLoad;
import app.ads.AdRequestState;
import ads.rewarded.RewardedAdProvider;

public final class PDFReadWatchVideoListener implements WatchVideoDialog.WatchVideoListener {
    public final PDFReadActivity activity;

    public PDFReadWatchVideoListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotSave() {
        PDFReadActivity.exitEditMode(this.activity);
        this.activity.watchVideoDialog.dismiss();
    }

    @Override
    public void onWatchVideo() {
        PDFReadActivity activity = this.activity;
        RewardedAdProvider provider = RewardedAdProvider.INSTANCE;
        if (provider.isReady(((PendingLoad) provider.getSettings()).adKey)) {
            if (PDFReadActivity.editMode) {
                PDFReadRewardListener callback = new PDFReadRewardListener(activity);
                AdRequestState adKey = ((PendingLoad) provider.getSettings()).adKey;
                RewardShowParams params = new RewardShowParams();
                params.requestState = adKey;
                params.dialog = null;
                params.placement = "Reward_Finish";
                params.reloadOnClose = false;
                params.useDialog = false;
                provider.prepareAndShow(activity, params, callback);
            }
        } else {
            activity.btnSaveEditChange();
        }
    }
}
