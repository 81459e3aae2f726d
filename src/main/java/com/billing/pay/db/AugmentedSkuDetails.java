/*
 * Holds a product's details and turns them into one delimited string. serialize writes seven
 * header fields, each followed by a separator. It then writes each offer's key and that offer's
 * price phases, using four more separators from StringDecoder.decode. The reader splits the string
 * by position, so adding, removing or reordering any append changes what it reads back.
 */
package com.billing.pay.db;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.StringDecoder;
import billing.PurchaseRecord;

/**
 * A product's details as the app shows and buys them: canPurchase is false once a kept product is
 * owned; extras holds, per offer, the offer's price phases.
 */
public final class AugmentedSkuDetails {
    public String sku;
    public boolean canPurchase = true;
    public String productType;
    public String title;
    public String price;
    public String currency;
    public long priceAmount;
    /**
     * LinkedHashMap keeps the order in which offers were put, so serialize writes them in that
     * order.
     */
    public Map<String, List<PurchaseRecord>> extras = new LinkedHashMap<>();

    /**
     * The fields in the order BillingRepository2.querySkuDetails reads them back.
     */
    public String serialize() {
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        // Appending to StringBuilder writes a null String field as "null", a boolean as "true" or
        // "false", and a long in decimal.
        sb.append(sku).append(separator)
                .append(canPurchase).append(separator)
                .append(productType).append(separator)
                .append(title).append(separator)
                .append(price).append(separator)
                .append(currency).append(separator)
                .append(priceAmount).append(separator);
        String entrySeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String recordSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fieldSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean firstEntry = true;
        // When extras is null, the string ends after the header's trailing separator.
        if (extras != null) {
            for (Map.Entry<String, List<PurchaseRecord>> entry : extras.entrySet()) {
                // entrySeparator goes only between offers, while recordSeparator ends every phase,
                // the last one included. For offers a and b with one phase each, the output is
                // header, a, keySep, phase, recSep, entrySep, b, keySep, phase, recSep.
                if (!firstEntry) {
                    sb.append(entrySeparator);
                }
                firstEntry = false;
                sb.append(entry.getKey()).append(keySeparator);
                for (PurchaseRecord record : entry.getValue()) {
                    // Each phase writes eight fields with fieldSeparator between them and none
                    // after productId.
                    sb.append(record.formattedPrice).append(fieldSeparator)
                            .append(record.priceAmountMicros).append(fieldSeparator)
                            .append(record.currencyPrefix).append(fieldSeparator)
                            .append(record.billingPeriod).append(fieldSeparator)
                            .append(record.recurrenceMode).append(fieldSeparator)
                            .append(record.billingCycleCount).append(fieldSeparator)
                            .append(record.offerToken).append(fieldSeparator)
                            .append(record.productId)
                            .append(recordSeparator);
                }
            }
        }
        return sb.toString();
    }
}
