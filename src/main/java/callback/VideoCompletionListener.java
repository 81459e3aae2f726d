package callback;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Decides the VIP state from the purchases found, and refreshes what depends on it.
 */
public interface VideoCompletionListener {
    boolean processVip(boolean processedFlag, List<Purchase> purchaseList, List<Purchase> processedPurchases);

    void vipStatusRefresh();
}
