/*
 * Handles a tap on one segment of a breadcrumb path bar: it finds the tapped segment, drops every
 * segment after it, restyles the new last segment as the current one, rebuilds a filesystem path
 * from the kept segment texts and asks FileHelper to load that folder. The tapped index is written
 * to the activity's selectedIndex, and the trim step reads it from there.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.graphics.Typeface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;

public final class FilePathClickListener implements View.OnClickListener {
   public final FileManagerActivity activity;
   public final TextView segmentView;

   public FilePathClickListener(FileManagerActivity activity, TextView segmentView) {
      this.activity = activity;
      this.segmentView = segmentView;
   }

   @Override
   public final void onClick(View view) {
      FileManagerActivity activity = this.activity;
      TextView segmentView = this.segmentView;
      // Counted before the loop, so the trim compares against the number of segments as it was
      // when the tap happened.
      int segmentCount = activity.llFilePath.getChildCount();
      StringBuilder allFilePath = new StringBuilder();

      // Collect the path segments up to the tapped one
      for(int i = 0; i < activity.llFilePath.getChildCount(); ++i) {
         // Each segment's text, separator included, is appended before the match check, so the
         // built path ends with the tapped segment.
         String pathText = ((TextView) activity.llFilePath.getChildAt(i)).getText().toString();
         allFilePath.append(pathText);
         // Segments are matched by view, so the tapped segment itself is selected. If nothing
         // matches, selectedIndex keeps its previous value.
         if (activity.llFilePath.getChildAt(i) == segmentView) {
            activity.selectedIndex = i;
            break;
         }
      }
      // Tapping the last segment removes nothing and loads nothing.
      if (activity.selectedIndex != segmentCount - 1) {
         // With 4 segments and index 1 tapped, removeViews(2, 2) drops the last two segments.
         activity.llFilePath.removeViews(activity.selectedIndex + 1, segmentCount - activity.selectedIndex - 1);
         View lastChild = activity.llFilePath.getChildAt(activity.llFilePath.getChildCount() - 1);
         TextView newCurrentLabel = (TextView) lastChild;
         // The separator is stripped only from the new last label; earlier labels keep theirs.
         String newCurText = newCurrentLabel.getText().toString().replace(activity.pathSeparator, "");
         newCurrentLabel.setTextColor(activity.getResources().getColor(R.color.blue_137CFF));
         newCurrentLabel.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
         newCurrentLabel.setText(newCurText);
         String allPath = allFilePath.toString();
         String rootLabel = activity.rootLabel;
         String storagePath = Environment.getExternalStorageDirectory() + "";
         // The root label becomes the external storage path and every separator becomes a slash,
         // giving an absolute folder path.
         String realPath = allPath.replace(rootLabel, storagePath).replace(activity.pathSeparator, "/");
         try {
            FileHelper.loadFolderBeans(realPath);
         } catch (Exception e) {
            e.printStackTrace();
            DelayedTextPoster.postTextSafely(e.getMessage());
         }
      }
   }
}
