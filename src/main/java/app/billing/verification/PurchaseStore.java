package app.billing.verification;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The purchases a repository holds while they are handled: the non-consumed ones it acknowledged
 * (pending) and the ones it last verified (cached).
 */
public interface PurchaseStore {
    List<Purchase> getPendingPurchases();

    List<Purchase> getCachedPurchases();
}
