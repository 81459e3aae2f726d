/*
 * Handles three reader gestures for the activity: picking a page on the horizontal side bar,
 * toggling swipe direction from the more-options dialog, and a drag that adds or removes a
 * bookmark for the displayed page. All state lives on the activity, and the drag stores its
 * decision in pendingEdit between the drag phase and the release. Bookmarks are looked up per file
 * id in AppSettings and matched against a new bean for the current page.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.animation.ObjectAnimator;
import android.view.View;

import com.artifex.mupdflib.ReaderView;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.ReadMoreOptionDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.HorizontalSideBarView;

import app.flow.AppSettings;
import analytics.AnalyticsTracker;

public final class ReaderOptionsListener implements ReadMoreOptionDialog.Controller, HorizontalSideBarView.PageChangeListener, ReaderView.OnDragListener {
  public final PDFReadActivity activity;

  public ReaderOptionsListener(PDFReadActivity activity) {
    this.activity = activity;
  }

  /**
   * Pages here are 1-based while the doc view index is 0-based, so page 5 shows view index 4. The
   * side bar gets the 1-based page and the page count.
   */
  public void onPageSelected(int page) {
    PDFReadActivity readActivity = activity;
    readActivity.mDocView.setDisplayedViewIndex(page - 1);
    readActivity.svHorizontal.setPageProgress(page, readActivity.core
            .countPages());
  }


  public void onSlideClick() {
    PDFReadActivity readActivity = activity;
    readActivity.scrollMode = 2;
    // Each call flips the direction. A true report turns horizontal scrolling off and shows the
    // vertical bar; otherwise horizontal scrolling is turned on and the horizontal bar is shown.
    // The dialog flag and the analytics event follow the branch taken.
    if (readActivity.mDocView.getScrollingDirection()) {
      //vertical
      readActivity.moreOptionDialog.setSwipeVertical(false);
      readActivity.mDocView.setScrollingDirectionHorizontal(false);
      readActivity.svVertical.setVisibility(View.VISIBLE);
      readActivity.svHorizontal.setVisibility(View.GONE);

      AnalyticsTracker.logEvent("pdf_reader_click", "more_vertical");

    } else {
      //horizontal
      readActivity.moreOptionDialog.setSwipeVertical(true);
      readActivity.mDocView.setScrollingDirectionHorizontal(true);
      readActivity.svHorizontal.setVisibility(View.VISIBLE);
      readActivity.svVertical.setVisibility(View.GONE);

      AnalyticsTracker.logEvent("pdf_reader_click", "more_horizontal");
    }


  }

  @Override
  public void onDrag(float alpha) {
    PDFReadActivity readActivity = activity;
    if (alpha > 0f) {
      // A positive value is scaled by 500 into an opacity, so 250 gives 0.5. Beyond 500 the value
      // passes 1, and once per drag this arms pendingEdit, turns the arrow and sets the hint text.
      alpha = alpha / 500;
      readActivity.llDrag.setAlpha(alpha);
      if (alpha > 1f && !readActivity.pendingEdit) {

        readActivity.pendingEdit = true;

        ObjectAnimator anim = ObjectAnimator
                .ofFloat(readActivity.ivDrag, "rotation", 0f, 180f);
        anim.setDuration(200);
        anim.start();

        List<BookmarkBean> bookMarks = AppSettings
                .getBookmarks()
                .get(readActivity.fileInfo.getFileId());

        BookmarkBean bookMark = new BookmarkBean();
        bookMark.setFileId(readActivity.fileInfo.getFileId());
        bookMark.setPage(readActivity.mDocView.getDisplayedViewIndex() + 1);

        // A missing list means the file has no bookmarks, so the hint offers to add one. The
        // contains check depends on BookmarkBean's equality.
        if (bookMarks != null && bookMarks.contains(bookMark)) {
          readActivity.tvDrag.setText(readActivity.getString(R.string.loosen_to_remove));
        } else {
          readActivity.tvDrag.setText(readActivity.getString(R.string.loosen_to_add));
        }
      }
    }

    // marker value reported when the drag is released
    if (alpha == -2.1474836E9F) {
      // The hint fades out and the arrow turns back on every release, whether the drag was armed
      // or not.
      readActivity.llDrag.setAlpha(0);

      ObjectAnimator anim = ObjectAnimator
              .ofFloat(readActivity.ivDrag, "rotation", 180f, 0f);
      anim.setDuration(200);
      anim.start();
      // Only an armed drag toggles the page's bookmark and refreshes the icon.
      if (readActivity.pendingEdit) {

        List<BookmarkBean> bookMarks = AppSettings.getBookmarks().get(readActivity
                .fileInfo.getFileId());

        BookmarkBean bookMark = new BookmarkBean();
        bookMark.setFileId(readActivity.fileInfo.getFileId());
        bookMark.setPage(readActivity.mDocView.getDisplayedViewIndex() + 1);

        if (bookMarks != null && bookMarks.contains(bookMark)) {
          AnalyticsTracker.logEvent("bookmarks_use", "slide_remove_bookmarks");
          AppSettings.removeBookmark(bookMark);
        } else {
          AnalyticsTracker.logEvent("bookmarks_use", "slide_add_bookmark");
          AppSettings.addBookmark(bookMark);
        }
        readActivity.updateBookmarkIcon();

      }

      // Cleared so the next drag starts unarmed.
      readActivity.pendingEdit = false;

    }
  }
}
