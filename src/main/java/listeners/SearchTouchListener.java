package listeners;

/**
 * The show interceptor the application gives the app-open settings. AppOpenManager only checks
 * that one is set; it adds nothing to a show.
 */
public final class SearchTouchListener {
}
