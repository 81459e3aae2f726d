/*
 * Reacts to a rewarded ad shown from the picture-extraction screen. onReward marks the activity as
 * rewarded by setting its isDirty flag. onAdMuteChanged then reads that flag: when it is set, the
 * selected images are saved or shared according to isSaveAction, and otherwise the matching unlock
 * message is posted. For the action to happen, onReward must run before onAdMuteChanged.
 */
package app.pdfread.listener;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity;

import ads.rewarded.RewardedAdCallback;
import app.helpers.DelayedTextPoster;

public final class ExtractPicturesRewardListener extends RewardedAdCallback {
    public final ExtractPicturesActivity activity;

    public ExtractPicturesRewardListener(ExtractPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdMuteChanged(boolean openDialog) {
        if (this.activity.isDirty) {
            if (this.activity.isSaveAction) {
                this.activity.saveSelectedImages();
                return;
            } else {
                this.activity.shareSelectedImages();
                return;
            }
        }
        if (this.activity.isSaveAction) {
            DelayedTextPoster.postTextSafely(this.activity.getString(R.string.file_to_unlock_save));
        } else {
            DelayedTextPoster.postTextSafely(this.activity.getString(R.string.file_to_unlock_share));
        }
    }

    @Override
    public void onReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        this.activity.isDirty = true;
    }
}
