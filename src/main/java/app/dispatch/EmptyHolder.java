/*
 * Declares a final class that has no fields and no methods.
 */
package app.dispatch;

public final class EmptyHolder {
}
