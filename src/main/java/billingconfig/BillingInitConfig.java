package billingconfig;

/**
 * Billing set-up: dbName names the store where purchase records are kept.
 */
public final class BillingInitConfig {
    public final String dbName;

    public BillingInitConfig(String dbName) {
        this.dbName = dbName;
    }
}
