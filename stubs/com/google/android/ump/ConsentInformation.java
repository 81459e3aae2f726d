// Stands in for the User Messaging Platform (com.google.android.ump), which is not served on Maven
// Central. Called members only. No consent service is asked: no consent form is required and ads
// may be requested.
package com.google.android.ump;

import android.app.Activity;

/** The consent state of this device. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
