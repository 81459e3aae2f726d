package callback;

/**
 * Carries the observer (target) that receives the subscription product details.
 */
public final class SubDataCallback {
    public final Object target;

    public SubDataCallback(Object target) {
        this.target = target;
    }
}
