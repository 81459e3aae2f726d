package callback;

/**
 * Receives the in-app product details (MainActivity's listener).
 */
public interface InAppDataCallback {
}
