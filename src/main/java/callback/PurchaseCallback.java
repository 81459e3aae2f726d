package callback;

/**
 * Told once how a purchase flow ended: true when the product was bought and verified.
 */
public interface PurchaseCallback {
    void onPurchaseResult(boolean purchased);
}
