/*
 * Animation callback that, when the bookmark icon's animation ends, clears the animation and sets
 * the icon's top margin to the icon's own current height rather than a fixed dp value.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 书签恢复动画监听器
 */
public final class BookmarkRestoreListener implements Animation.AnimationListener {
    public final PDFReadActivity activity;

    public BookmarkRestoreListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        activity.ivBookmark.clearAnimation();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.ivBookmark.getLayoutParams();
        // getHeight() is the last measured height in pixels, so this margin is 0 if the icon has
        // not been laid out yet.
        layoutParams.topMargin = activity.ivBookmark.getHeight();
        activity.ivBookmark.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
