package billingconfig;

/**
 * The store name left unset; an app must give its own.
 */
public final class BillingDefaults {
    public static final String defaultDbName = "";

    private BillingDefaults() {
    }
}
