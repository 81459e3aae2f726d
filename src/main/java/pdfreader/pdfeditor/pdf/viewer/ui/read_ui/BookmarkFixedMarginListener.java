/*
 * Animation callback whose only work happens when the bookmark icon's animation ends: it drops the
 * animation, then gives the icon a fixed 66 dp top margin through its ConstraintLayout params.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.helpers.DisplayUtils;

/**
 * 书签固定边距监听器
 * <p>
 * 用于在动画结束后清除动画并设置固定边距
 */
public final class BookmarkFixedMarginListener implements Animation.AnimationListener {
    public final PDFReadActivity activity;

    public BookmarkFixedMarginListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A view animation moves only how the view is drawn, so it is cleared first and the layout
        // margin alone decides where the icon sits.
        activity.ivBookmark.clearAnimation();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.ivBookmark.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.dpToPx(66.0f);
        activity.ivBookmark.setLayoutParams(layoutParams);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
