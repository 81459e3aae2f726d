/*
 * Rewarded-ad callback for saving edits on the reading screen. onReward sets hasPendingSave. When
 * onAdMuteChanged later runs with the flag set, it posts a success message and saves the edit
 * changes. Without the flag, it posts an unlock message, and only while the static edit or sign
 * mode is on.
 */
package app.pdfread.listener;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

import ads.rewarded.RewardedAdCallback;
import app.helpers.DelayedTextPoster;

public final class PDFReadRewardListener extends RewardedAdCallback {
    public final PDFReadActivity activity;

    public PDFReadRewardListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdMuteChanged(boolean openDialog) {
        if (this.activity.hasPendingSave) {
            DelayedTextPoster.postTextSafely(this.activity.getString(R.string.save_success1));
            this.activity.btnSaveEditChange();
        } else if (PDFReadActivity.editMode || PDFReadActivity.signMode) {
            DelayedTextPoster.postTextSafely(this.activity.getString(R.string.file_to_unlock_edit1));
        }
    }

    @Override
    public void onReward(@NonNull RewardItem rewardItem) {
        this.activity.hasPendingSave = true;
    }
}
