/*
 * Single-method check that accepts or rejects a PurchaseState by returning a boolean.
 */
package app.billing.verification;

import purchase.PurchaseState;

public interface PurchaseVerifier {
    boolean verifyPurchase(PurchaseState purchase);
}
