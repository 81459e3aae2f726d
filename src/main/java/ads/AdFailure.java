/*
 * Wraps a Google Mobile Ads AdError as an AdError2, reading its code, domain and message in the
 * constructor.
 */
package ads;

import com.google.android.gms.ads.AdError;

import errors.AdError2;

public final class AdFailure extends AdError2 {

    public AdFailure(AdError error) {
        super();
        int code = error.getCode();
        String domain = error.getDomain();
        String message = error.getMessage();
    }
}
