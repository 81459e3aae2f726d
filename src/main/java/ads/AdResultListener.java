/*
 * Listener type that requestLoad and loadNext use to report per-slot results.
 */
package ads;

public interface AdResultListener<A> extends AdCallback<A> {}
