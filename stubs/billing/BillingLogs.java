// Stand-in for Google Play Billing: class billing.BillingLogs, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package billing;

public class BillingLogs {
    public static Object createEntry(int code, int operation, com.android.billingclient.api.BillingResult result) { return null; }
}
