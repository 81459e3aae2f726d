package callback;

/**
 * Refreshes what depends on the VIP state.
 */
public interface VipRefresher {
}
