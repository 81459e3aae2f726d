package ads.interstitial;

import android.app.Activity;

import java.util.ArrayList;

import ads.AdBaseSubclass;
import app.ads.AdRequestState;

public final class ActivityRegistry extends AdBaseSubclass {
    public final ArrayList<Class<? extends Activity>> activityClasses = new ArrayList<>();

    /**
     * When null, prepare reports onShowError(null) instead of starting a load.
     */
    public AdRequestState placement = null;

    /** Whether a shown interstitial is loaded again once it is closed. */
    public boolean persistent = true;

    @Override
    public final long getDelay() {
        throw null;
    }
}
