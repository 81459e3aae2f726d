package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.content.Context;

import app.auth.ui.OpenCvBaseCallback;

public final class OpenCvLoaderCallback extends OpenCvBaseCallback {
  /**
   * Status 0 is ignored; any other status goes to the base handling.
   */
  public final @Override void onManagerStatus(int status) {
      if (status != 0) {
          super.onManagerStatus(status);
      }
  }

  public OpenCvLoaderCallback(Context context) {
      super(context);
  }
}
