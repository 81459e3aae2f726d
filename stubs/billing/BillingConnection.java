// Stand-in for Google Play Billing: class billing.BillingConnection, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package billing;

public class BillingConnection {
    public Client client;
    public void notifyResult(com.android.billingclient.api.BillingResult result) {}
    public static class Client { public int connectionState; public Object service; public logging.BillingLogger logger; }
}
