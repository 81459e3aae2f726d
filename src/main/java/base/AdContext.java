package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import lifecycle.AdContextListener;

/**
 * The application base of the ad layer. It keeps the application context for code with no
 * context at hand, hands every activity callback on to lifecycleCallbacks, and tells listeners
 * when the app as a whole is created, goes to the foreground or background, and is destroyed.
 */
public abstract class AdContext extends Application {
    public static Context appContext;
    /** The ad mode the app runs in (0 unless set); AdLoadTask fetches no banner in modes 4 and 5. */

    public static int mode = 0;

    public final ArrayList<LifecycleCallbacks> lifecycleCallbacks = new ArrayList<LifecycleCallbacks>();
    public final ArrayList<AdContextListener> listeners = new ArrayList<AdContextListener>();
    /** Activities started and not yet stopped. */
    public int startedActivities = 0;
    /** Activities created and not yet destroyed. */
    public int createdActivities = 0;
    /** State of the remote settings the ad layer waits for: 0 pending, 1 ready, else failed. */
    public int status = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        registerActivityLifecycleCallbacks(new Dispatcher());
    }

    /** Ads run in this app; whether a user sees them is decided before each ad call. */
    public boolean isAdsEnabled() {
        return true;
    }

    private ArrayList<AdContextListener> listenersCopy() {
        return new ArrayList<AdContextListener>(listeners);
    }

    private ArrayList<LifecycleCallbacks> callbacksCopy() {
        return new ArrayList<LifecycleCallbacks>(lifecycleCallbacks);
    }

    /** A step the ad layer runs once the remote settings are ready (schedule) or not (prepare). */
    public abstract static class Callback implements AdContextListener {
        public abstract void prepare();

        public abstract void schedule();
    }

    private final class Dispatcher implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityCreated(activity, bundle);
            }
            if (createdActivities++ == 0) {
                for (AdContextListener listener : listenersCopy()) {
                    listener.onAppCreated();
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityStarted(activity);
            }
            if (startedActivities++ == 0) {
                for (AdContextListener listener : listenersCopy()) {
                    listener.onAppForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityResumed(activity);
            }
            for (AdContextListener listener : listenersCopy()) {
                listener.onAppResumed();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityPaused(activity);
            }
            for (AdContextListener listener : listenersCopy()) {
                listener.onAppPaused();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityStopped(activity);
            }
            if (startedActivities > 0 && --startedActivities == 0) {
                for (AdContextListener listener : listenersCopy()) {
                    listener.onAppBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivitySaveInstanceState(activity, bundle);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (LifecycleCallbacks callbacks : callbacksCopy()) {
                callbacks.onActivityDestroyed(activity);
            }
            if (createdActivities > 0 && --createdActivities == 0) {
                for (AdContextListener listener : listenersCopy()) {
                    listener.onAppDestroyed();
                }
            }
        }
    }
}
