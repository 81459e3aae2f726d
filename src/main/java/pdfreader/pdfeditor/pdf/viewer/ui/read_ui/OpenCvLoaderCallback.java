/*
 * Hands every OpenCV loader status except 0, the success code, to the base callback's handling, so
 * a successful load does nothing.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.content.Context;

import org.opencv.android.BaseLoaderCallback;

public final class OpenCvLoaderCallback extends BaseLoaderCallback {
  public final @Override void onManagerConnected(int status) {
      if (status != 0) {
          super.onManagerConnected(status);
      }
  }

  public OpenCvLoaderCallback(Context context) {
      super(context);
  }
}
