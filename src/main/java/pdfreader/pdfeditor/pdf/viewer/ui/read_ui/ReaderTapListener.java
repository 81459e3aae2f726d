/*
 * Listener shared by the reader and save screens; each callback casts the stored activity.
 * Bookmark visibility and single taps assume a PDFReadActivity, accept assumes a SavingActivity,
 * and any other type fails with a ClassCastException. A single tap outside edit, sign and search
 * modes either closes an open edit menu or toggles the reader's chrome. The toggle slides the
 * setting bar, edit buttons and bookmark icon with 200 ms animations.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.artifex.mupdflib.ReaderView;

import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ReadMoreOptionDialog;

import io.reactivex.functions.Consumer;
import ads.AdHelper;

public final class ReaderTapListener implements ReadMoreOptionDialog.Listener, ReaderView
        .OnSingleTapConfirmClickListener, Consumer {
    public final BaseActivity activity;

    public ReaderTapListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onBookmarkVisibilityChanged(boolean isShow) {
        PDFReadActivity readActivity = (PDFReadActivity) activity;
        readActivity.ivBookmark.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }



    /**
     * Each emission adds 10 to lastPage and ignores its value. The bar and text follow only up to
     * 90, so from 0 the ninth emission shows 90% and later ones only raise the counter.
     */
    @Override
    public void accept(Object delta) {
        SavingActivity savingActivity = (SavingActivity) activity;
        savingActivity.lastPage += 10;
        if (savingActivity.lastPage <= 90) {
            savingActivity.pbSaving.setProgress(savingActivity.lastPage);
            savingActivity.tvSavingProgress.setText(savingActivity.lastPage + "%");
        }
    }


    @Override
    public void onSingleTap() {
        PDFReadActivity readActivity = (PDFReadActivity) activity;
        if (!PDFReadActivity.editMode && !PDFReadActivity.signMode && !readActivity.searchVisible) {


            // An open edit menu absorbs the tap: the menu is closed and the button animated, and
            // the chrome is left as it is.
            if (readActivity.editMenuOpen) {
                readActivity.editMenuOpen = false;
                readActivity.animateEditButton();
            } else {
                // pendingAction true means the chrome is hidden, so the first tap hides the
                // setting bar and edit buttons and the next tap shows them again.
                readActivity.pendingAction = !readActivity.pendingAction;
                readActivity.rlSetting.setVisibility(readActivity.pendingAction ? View.GONE : View.VISIBLE);
                readActivity.llEditButtonView.setVisibility(readActivity.pendingAction ? View.GONE : View.VISIBLE);


                if (readActivity.pendingAction) {
                    // Hiding moves the bookmark icon up by its own height. setAttachment of the
                    // animation waits for the view's next draw, and BookmarkRestoreListener
                    // receives its callbacks.
                    Animation hideAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, -1f);
                    hideAni.setDuration(200);
                    readActivity.ivBookmark.setAnimation(hideAni);
                    hideAni.setAnimationListener(new BookmarkRestoreListener(readActivity));
                } else {
                    // Showing moves the icon from its place down by its own height, and
                    // BookmarkFixedMarginListener receives the callbacks.
                    Animation showAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 1f);
                    showAni.setDuration(200);
                    readActivity.ivBookmark.setAnimation(showAni);
                    showAni.setAnimationListener(new BookmarkFixedMarginListener(readActivity));
                }

                // On hide the setting bar slides up out of place by its own height; on show it
                // slides down from one height above into place. The edit buttons use AdHelper's
                // slide animations.
                if (readActivity.pendingAction) {

                    Animation hideAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, -1f);
                    hideAni.setDuration(200);
                    readActivity.rlSetting.setAnimation(hideAni);

                    readActivity.llEditButtonView.setAnimation(AdHelper.createSlideOutAnimation());
                } else {
                    Animation showAni = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f,
                            TranslateAnimation.RELATIVE_TO_SELF, -1f,
                            TranslateAnimation.RELATIVE_TO_SELF, 0f);
                    showAni.setDuration(200);
                    readActivity.rlSetting.setAnimation(showAni);

                    readActivity.llEditButtonView.setAnimation(AdHelper.createSlideInAnimation());
                }
            }
        }
    }
}
