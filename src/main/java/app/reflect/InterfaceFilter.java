package app.reflect;

import functional.Predicate;

/**
 * Predicate returns true if given <em>Class</em> is interface.
 */
public final class InterfaceFilter  implements Predicate {

	@Override
	public final boolean apply(final Object supplierClass) {
		// A non-Class argument throws ClassCastException; a null argument throws
		// NullPointerException.
		return ((Class) supplierClass).isInterface();
	}
}
