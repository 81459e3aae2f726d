/*
 * Single-method sink for errors of a type bound to AdEntryBase, such as ScarError.
 */
package scar.core;

public interface ErrorHandler<T extends AdEntryBase>
{
    void handleError(T args);
}
