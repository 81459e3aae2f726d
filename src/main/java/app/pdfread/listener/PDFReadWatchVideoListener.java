package app.pdfread.listener;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.WatchVideoDialog;

import adunits.AdUnit;
import ads.rewarded.RewardShowParams;
import ads.rewarded.RewardedAdConfig;
import ads.rewarded.RewardedAdProvider;

public final class PDFReadWatchVideoListener implements WatchVideoDialog.WatchVideoListener {
    public final PDFReadActivity activity;

    public PDFReadWatchVideoListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotSave() {
        // Edit mode is exited before the dialog closes. watchVideoDialog must be non-null here.
        PDFReadActivity.exitEditMode(this.activity);
        this.activity.watchVideoDialog.dismiss();
    }

    @Override
    public void onWatchVideo() {
        PDFReadActivity activity = this.activity;
        RewardedAdProvider provider = RewardedAdProvider.INSTANCE;
        // With an ad ready, it is shown only in edit mode, so nothing happens outside it. With no
        // ad ready, saving proceeds without any reward.
        if (provider.isReady(((RewardedAdConfig) provider.getConfig()).adKey)) {
            if (PDFReadActivity.editMode) {
                // The reward result goes to PDFReadRewardListener, which sets hasPendingSave.
                PDFReadRewardListener callback = new PDFReadRewardListener(activity);
                AdUnit adKey = ((RewardedAdConfig) provider.getConfig()).adKey;
                RewardShowParams params = new RewardShowParams();
                params.adKey = adKey;
                params.extras = null;
                params.scene = "Reward_Finish";
                params.autoReload = false;
                params.silent = false;
                provider.showRewardedAd(activity, params, callback);
            }
        } else {
            activity.launchSavingActivity();
        }
    }
}
