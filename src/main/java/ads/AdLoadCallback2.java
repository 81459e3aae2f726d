/*
 * Subtype of AdCallback that adds no methods of its own.
 */
package ads;

public interface AdLoadCallback2<A> extends AdCallback<A> {}
