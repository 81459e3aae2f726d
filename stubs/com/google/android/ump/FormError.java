// Stands in for the User Messaging Platform (com.google.android.ump), which is not served on Maven
// Central. Called members only. No consent service is asked: no consent form is required and ads
// may be requested.
package com.google.android.ump;

/** An error of the consent flow. */
public class FormError {
}
