/*
 * Picks a PurchaseRecord from the lists stored as values of an AugmentedSkuDetails' extras map,
 * scanning entries in the map's iteration order. Neither method returns null: when every list is
 * null or empty, each returns a new PurchaseRecord.
 */
package app.helpers;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;
import java.util.Map;

import billing.PurchaseRecord;

public final class SkuDetailsUtils {
    public static PurchaseRecord getFirstDetail(AugmentedSkuDetails augmentedSkuDetails) {
        for (Map.Entry entry : augmentedSkuDetails.extras.entrySet()) {
            List list = (List) entry.getValue();
            if (list != null && !list.isEmpty()) {
                return (PurchaseRecord) list.get(0);
            }
        }
        return new PurchaseRecord();
    }

    /**
     * This takes element 1 from the first non-empty list, or element 0 when that list has one
     * item. With extras {a: [], b: [r1]}, it returns r1.
     */
    public static PurchaseRecord getSecondDetail(AugmentedSkuDetails augmentedSkuDetails) {
        for (Map.Entry entry : augmentedSkuDetails.extras.entrySet()) {
            List list = (List) entry.getValue();
            if (list != null && list.size() > 1) {
                return (PurchaseRecord) list.get(1);
            }
            if (list != null && list.size() > 0) {
                return (PurchaseRecord) list.get(0);
            }
        }
        return new PurchaseRecord();
    }
}
