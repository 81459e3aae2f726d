package app.billing;

/**
 * Told when the connection to the store is ready.
 */
public interface BillingStateListener {
    void onBillingConnected();
}
