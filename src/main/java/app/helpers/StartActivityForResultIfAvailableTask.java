/*
 * When onAdMuteChanged is called, starts intent from activity for a result with request code 1,
 * skipping this if activity is null. The success flag is ignored, and since the constructor sets
 * finishAfter to false, the activity is never finished.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;

import pdf.security.ShowCallback;

public final class StartActivityForResultIfAvailableTask extends ShowCallback {
  public final Activity activity;
  public final Intent intent;
  public final int requestCode;
  public final boolean finishAfter;

  public StartActivityForResultIfAvailableTask(Activity activity, Intent intent) {
    super(4);
    this.activity = activity;
    this.intent = intent;
    this.requestCode = 1;
    this.finishAfter = false;
  }

  @Override
  public final void onAdMuteChanged(boolean success) {

    Activity activity = this.activity;
    if (activity != null) {
      activity.startActivityForResult(this.intent, this.requestCode);
      if (this.finishAfter) {
        activity.finish();
      }
    }
  }
}
