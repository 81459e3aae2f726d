package callback;

/**
 * Waits for a purchase refresh.
 */
public interface PendingRefresh {
}
