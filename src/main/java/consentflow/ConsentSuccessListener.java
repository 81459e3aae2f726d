package consentflow;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdsManager;
import app.ads.ConsentDismissListener;
import callback.PendingCallback;

/**
 * The consent information is up to date: the consent form is shown if one is required, and ad
 * start-up follows once it is dismissed (at once when none is required).
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdsManager manager;
    public final Activity activity;
    public final PendingCallback callback;

    public ConsentSuccessListener(AdsManager manager, Activity activity, PendingCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentDismissListener(manager, activity, callback));
    }
}
