package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands the app's events to the analytics SDK (Umeng). The application sets context at start.
 * An event goes with an optional label, e.g. ("main_page_click", "search").
 */
public final class AnalyticsTracker {
    public static Context context;

    public static void logEvent(String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void logEvent(String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void logEventWithParam(String eventId, String label) {
        logEvent(eventId, label);
    }

    public static void logEventValue(String eventId, String label) {
        logEvent(eventId, label);
    }

    public static void trackEvent(String eventId, String label) {
        logEvent(eventId, label);
    }
}
