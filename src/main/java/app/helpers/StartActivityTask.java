/*
 * When onAdMuteChanged is called, starts intent from activity without a request code, skipping
 * this if activity is null. The success flag is ignored, and finishAfter is always false, so
 * finish is never called.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;

import pdf.security.ShowCallback;

public final class StartActivityTask extends ShowCallback {
  public final Activity activity;
  public final boolean finishAfter;
  public final Intent intent;

  public StartActivityTask(Activity activity, Intent intent) {
    super(4);
    this.activity = activity;
    this.intent = intent;
    this.finishAfter = false;
  }

  @Override
  public final void onAdMuteChanged(boolean success) {

    Activity activity = this.activity;
    if (activity != null) {
      activity.startActivity(this.intent);
      if (this.finishAfter) {
        activity.finish();
      }
    }
  }
}
