/*
 * Restarts the splash VideoView each time its playback completes, so the splash video loops while
 * this listener is attached.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
   public final SplashActivity activity;

   public VideoCompletionListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      this.activity.vvSplash.start();
   }
}
