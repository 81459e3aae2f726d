// Stand-in for Google Play Billing: class logging.BillingLogger, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package logging;

public class BillingLogger {
    public void log(Object entry) {}
}
