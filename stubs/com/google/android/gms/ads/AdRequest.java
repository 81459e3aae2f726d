// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

/** An ad request; only its HTTP timeout can be set here. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    private final int httpTimeoutMillis;

    AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis = 60000;

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
