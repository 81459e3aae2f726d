package callback;

import com.android.billingclient.api.BillingResult;

/**
 * Told the result of a billing request.
 */
public interface BillingListener {
    void handleBillingResult(BillingResult result);
}
