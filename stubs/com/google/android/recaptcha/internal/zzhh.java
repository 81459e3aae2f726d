// Stand-in for reCAPTCHA (Google Play services): class com.google.android.recaptcha.internal.zzhh, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.google.android.recaptcha.internal;

public class zzhh {
    public static int zzy(int value) { return 0; }
}
