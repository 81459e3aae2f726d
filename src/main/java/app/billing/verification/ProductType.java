package app.billing.verification;

/**
 * The kind of product a purchase key stands for.
 */
public enum ProductType {
    SUBSCRIPTION,
    CONSUMABLE
}
