// Stand-in for Google Play Billing (its internal results table): class com.android.billingclient.api.f_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.android.billingclient.api;

public class f_2 {
    public static com.android.billingclient.api.BillingResult k;
}
