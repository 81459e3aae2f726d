package vip;

/**
 * Told when the VIP state changes.
 */
public interface VipListener<T> {
    void onVipChanged();
}
