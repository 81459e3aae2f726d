/*
 * Gives the search content area its selected gray background on any touch on the view this
 * listener is attached to.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.MotionEvent;
import android.view.View;

import pdfreader.pdfeditor.pdf.viewer.R;

public final class SearchContentTouchListener implements View.OnTouchListener {
   public final SearchFileActivity activity;

   public SearchContentTouchListener(SearchFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.activity.llSearchContent.setBackgroundResource(R.drawable.bg_gray_eaeef3_select_4dip);
      // Returning false leaves the event unconsumed, so normal touch handling still runs.
      return false;
   }
}
