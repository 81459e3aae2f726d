package appopen;

import android.app.Activity;

import java.util.ArrayList;

import ads.AdBaseSubclass;
import adconfig.RetryPolicy;
import app.ads.AdRequestState;
import listeners.SearchTouchListener;
import pdf.security.ShowCallback;

/**
 * Settings of the app-open ad: its placement, the activities it never shows over, how long a
 * loaded ad stays valid (4 hours less 6 minutes) and the optional callback of each show.
 */
public final class AppOpenSettings extends AdBaseSubclass {
    public AdRequestState requestState;
    /** Placement name reported to tracking. */
    public String placement;
    /** Remote switch of the app-open ad. */
    public String switchKey;
    public RetryPolicy retryPolicy;
    /** Show interceptor; see SearchTouchListener. */
    public SearchTouchListener listener;
    public ShowCallback showCallback;
    public final ArrayList<Class<? extends Activity>> activityClasses = new ArrayList<Class<? extends Activity>>();
    public long adExpiryMillis = 14040000L;
}
