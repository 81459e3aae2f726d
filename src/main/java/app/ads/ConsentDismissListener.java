/*
 * When the consent form is dismissed, passes the stored activity and callback to
 * AdsManager.initialize. Its initStarted flag makes repeated dismissals start the SDK only once.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import callback.PendingCallback;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final AdsManager manager;
    public final Activity activity;
    public final PendingCallback callback;

    public ConsentDismissListener(AdsManager manager, Activity activity, PendingCallback callback) {

        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {

        this.manager.initialize(this.activity, this.manager.consentConfig, this.callback);

    }

}
