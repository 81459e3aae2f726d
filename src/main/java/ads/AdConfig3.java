package ads;

/**
 * A request for one ad: the placement's load state (requestState, from PendingAd) plus the
 * placement name reported to tracking, e.g. "Inter_Enter" or "Adaptive_Main".
 */
public abstract class AdConfig3 extends PendingAd {
    public String placement;
}
