/*
 * Abstract manager that narrows the show-context bound to DialogAd and the settings bound to
 * AdBaseSubclass.
 */
package ads;

public abstract class AdManagerImpl<A, LC extends AdLoadContext, LCB extends AdLoadCallback2<A>, SCB extends AdEventListener<A>, SC extends DialogAd, IC extends AdBaseSubclass> extends AdManagerBase<A, LC, LCB, SCB, SC, IC> {}
