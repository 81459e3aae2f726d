package lifecycle;

/**
 * Hears the application's state as a whole, as AdContext sees it from its activities: created
 * (first activity created), destroyed (last activity destroyed), foreground (first activity
 * started), background (last activity stopped), resumed and paused (any activity).
 */
public interface AdContextListener {
    default void onAppCreated() {
    }

    default void onAppDestroyed() {
    }

    default void onAppForeground() {
    }

    default void onAppBackground() {
    }

    default void onAppResumed() {
    }

    default void onAppPaused() {
    }
}
