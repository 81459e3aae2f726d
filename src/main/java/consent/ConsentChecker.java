package consent;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

/** Reads the stored consent state. */
public final class ConsentChecker {
    private ConsentChecker() {
    }

    /** True while the stored consent does not yet allow ads to be requested. */
    public static boolean isRestricted(Context context) {
        return !UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }
}
