// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

/** An error reported by the ad SDK: code, message and domain. */
public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
