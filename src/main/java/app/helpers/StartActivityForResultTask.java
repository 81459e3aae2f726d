/*
 * When onAdMuteChanged is called, starts intent for a result with request code 0x13 (19) and
 * ignores the success flag. The constructor fixes finishAfter to false, so the activity is not
 * finished.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;

import pdf.security.ShowCallback;

public final class StartActivityForResultTask extends ShowCallback {
  public final Activity activity;
  public final Intent intent;
  public final int requestCode;
  public final boolean finishAfter;

  public StartActivityForResultTask(Activity activity, Intent intent) {
    super(4);
    this.activity = activity;
    this.intent = intent;
    this.requestCode = 0x13;
    this.finishAfter = false;
  }

  @Override
  public final void onAdMuteChanged(boolean success) {

    Activity activity = this.activity;
    activity.startActivityForResult(this.intent, this.requestCode);
    if (this.finishAfter) {
      activity.finish();
    }
  }
}
