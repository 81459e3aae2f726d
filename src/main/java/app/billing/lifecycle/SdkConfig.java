package app.billing.lifecycle;

/**
 * PREFS_NAME holds the billing SDK's own settings; prefix names the store of purchase records and
 * is set from the app's store name when billing is set up.
 */
public final class SdkConfig {
    public static final String PREFS_NAME = "billing_sdk";
    public static String prefix;

    private SdkConfig() {
    }
}
