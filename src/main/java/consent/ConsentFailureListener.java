package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ads.AdsManager;
import callback.PendingCallback;

/**
 * The consent information could not be updated: ad start-up goes ahead without it, as when the
 * request itself fails. kind tells which step of the consent flow failed.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsManager manager;
    public final int kind;
    public final Activity activity;
    public final PendingCallback callback;

    public ConsentFailureListener(AdsManager manager, int kind, Activity activity, PendingCallback callback) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        manager.initialize(activity, manager.consentConfig, callback);
    }
}
