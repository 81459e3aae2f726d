// Stand-in for Google Play Billing: class billing.BillingResultEvent, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package billing;

public class BillingResultEvent {
    public final com.android.billingclient.api.BillingResult result;
    public final String tag;
    public BillingResultEvent(String tag, com.android.billingclient.api.BillingResult result) { this.tag = tag; this.result = result; }
}
