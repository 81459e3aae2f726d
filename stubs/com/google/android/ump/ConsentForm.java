// Stands in for the User Messaging Platform (com.google.android.ump), which is not served on Maven
// Central. Called members only. No consent service is asked: no consent form is required and ads
// may be requested.
package com.google.android.ump;

/** A consent form. None is ever required here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
