package billing;

/**
 * One price phase of a product offer (e.g. a free week, then the yearly price), as the subscribe
 * screens read it.
 */
public final class PurchaseRecord {
    public String formattedPrice;
    public long priceAmountMicros;
    public String currencyPrefix;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String offerToken;
    public String productId;
}
