/*
 * Immutable value pairing a product type, a Play Billing Purchase and a signature string, with
 * null checks at construction and value-based equality and hashing.
 */
package app.billing.verification;

import app.billing.StringDecoder;

import app.platform.ActionHandler;


import com.android.billingclient.api.Purchase;


import kotlin.jvm.internal.Intrinsics;

public final class PurchaseKey {
    public final ProductType type;
    public final Purchase purchase;
    public final String signature;

    public PurchaseKey(ProductType type, Purchase purchase, String signature) {
        String checkNotNull = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(type, checkNotNull);
        String checkNotNull2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(purchase, checkNotNull2);
        String checkNotNull3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(signature, checkNotNull3);
        this.type = type;
        this.purchase = purchase;
        this.signature = signature;
    }

    public int hashCode() {
        // Hash combines type, the purchase's original JSON and the signature as (t*31 + j)*31 + s
        // with int overflow wrapping; for hashes t=1, j=2, s=3 this gives (31+2)*31+3 = 1026.
        int result = this.type.hashCode();
        int result2 = (result * 31 + this.purchase.getOriginalJson().hashCode()) * 31;
        return signature.hashCode() + result2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] emptyBytes = {};
        StringDecoder.decoder.getClass();
        sb.append(StringDecoder.decode(emptyBytes, new byte[]{})).append(this.type).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.purchase).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ActionHandler.appendStringChar(sb, this.signature, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PurchaseKey) {
            PurchaseKey key = (PurchaseKey) other;
            // Type is compared by reference and purchase through Purchase.equals, while hashCode
            // reads the purchase's original JSON, so the two agree only while equal purchases have
            // equal original JSON.
            return this.type == key.type && Intrinsics.areEqual(this.purchase, key.purchase) && Intrinsics.areEqual(this.signature, key.signature);
        }
        return false;
    }
}
