package app.billing.cache;

/**
 * A bought product that is kept, not consumed: the product, its purchase token and order id.
 */
public final class NoConsumePurchase {
    public String productId;
    public String purchaseToken;
    public String orderId;
}
