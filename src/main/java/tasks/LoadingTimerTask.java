package tasks;

import android.os.Message;

import java.util.TimerTask;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SplashActivity;

/**
 * One tick of the splash progress (every 10 ms): adds 10 to the activity's progress and sends it
 * to progressHandler as arg1, which moves the bar on the main thread and opens MainActivity once
 * it reaches splashDuration.
 */
public final class LoadingTimerTask extends TimerTask {
    public final SplashActivity activity;

    public LoadingTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingProgress += 10;
        Message message = Message.obtain();
        message.arg1 = activity.loadingProgress;
        activity.progressHandler.sendMessage(message);
    }
}
